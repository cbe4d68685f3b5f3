/*
 * Builds the list for HomeDataRepositoryImpl.loadScenes by reading the JSON string in
 * SettingsStore's device-id entry and parsing it as a list of FetchOptions. When nothing usable is
 * stored, it returns eight built-in entries instead. SaveSceneItemsCoroutine writes that same
 * entry.
 */
package app.home.data;

import java.util.ArrayList;
import java.util.List;

import app.ui.util.JsonUtils;
import app.settings2.SettingsStore;
import app.data.model.FetchOptions;
import app.strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: HomeDataImpl.kt */
@DebugMetadata(c = "", f = "HomeDataImpl.kt", l = {}, m = "invokeSuspend")
public final class LoadItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Kotlin state-machine label. The body has no suspension points, so the label stays 0 and
    // invokeSuspend does all its work in one pass.
    public int label;

    public LoadItemsCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // withContext calls create to get a fresh instance bound to its own continuation; this
        // class has no captured state to carry over.
        return (Continuation<Unit>) (Continuation) new LoadItemsCoroutine(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            String deviceId = SettingsStore.getInstance().getDeviceId();
            List arrayList = null;
            // An empty string means nothing was saved, so parsing is skipped and the defaults
            // below are used.
            if (deviceId.length() > 0) {
                arrayList = (List) JsonUtils.instance.fromJson(deviceId, new ItemListTypeToken().getType());
            }
            // A null parse result, or a stored empty list such as one saved from an empty list,
            // also yields the defaults. The result is therefore never an empty list.
            if (arrayList == null || arrayList.isEmpty()) {
                arrayList = new ArrayList();
                // The defaults are returned in the order 4, 11, 7, 13, 14, 28, 10, 8, and each of
                // these ids has its own icon in getSceneIconRes.
                arrayList.add(new FetchOptions(4, 0L, false, true, 6, null));
                arrayList.add(new FetchOptions(11, 0L, false, false, 14, null));
                arrayList.add(new FetchOptions(7, 0L, false, true, 6, null));
                arrayList.add(new FetchOptions(13, 0L, false, true, 6, null));
                arrayList.add(new FetchOptions(14, 0L, false, false, 14, null));
                arrayList.add(new FetchOptions(28, 0L, false, true, 6, null));
                arrayList.add(new FetchOptions(10, 0L, false, false, 14, null));
                arrayList.add(new FetchOptions(8, 0L, false, false, 14, null));
            }
            return arrayList;
        }
        // Reached only if invokeSuspend runs with a label other than 0, which the single-step body
        // never sets.
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 137));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh coroutine and starts it with Unit as the initial result.
        return ((LoadItemsCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

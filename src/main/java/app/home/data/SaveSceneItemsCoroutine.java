/*
 * Serializes a list to JSON and stores it in SettingsStore's device-id entry for
 * HomeDataRepositoryImpl.saveSceneItems, and LoadItemsCoroutine reads the same entry back. The
 * work runs once, with no suspension, and reports success as a boxed true.
 */
package app.home.data;

import java.util.List;

import app.ui.util.JsonUtils;
import app.settings2.SettingsStore;
import app.strings.StringDecoder2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: HomeDataImpl.kt */
@DebugMetadata(c = "", f = "HomeDataImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveSceneItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    // The list to save, captured at construction and passed on by create to each new instance.
    public final List $list;

    public SaveSceneItemsCoroutine(List list, Continuation continuation) {
        super(2, continuation);
        this.$list = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveSceneItemsCoroutine(this.$list, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            String json4 = JsonUtils.instance.toJson(this.$list);
            // A null result is stored as an empty string, which LoadItemsCoroutine treats as
            // nothing saved and answers with its defaults.
            if (json4 == null) {
                json4 = "";
            }
            SettingsStore.getInstance().setDeviceId(json4);
            // Only an exception, never false, can signal a failed save here, because true is
            // returned as soon as the write call comes back.
            return Boxing.boxBoolean(true);
        }
        // Only reached for a label other than 0.
        throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 62));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveSceneItemsCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

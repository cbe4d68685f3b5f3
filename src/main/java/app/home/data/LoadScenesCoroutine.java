/*
 * Builds the list for HomeDataRepositoryImpl.loadSceneItems by parsing the JSON in SettingsStore's
 * user-id entry with SceneListTypeToken. It supplies four default FetchOptions when that entry is
 * blank, parses to null, or yields an empty list. SaveScenesCoroutine writes that same entry.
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
public final class LoadScenesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Stays 0 because the block never suspends, and only label 0 is handled.
    public int label;

    public LoadScenesCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadScenesCoroutine(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            // Rethrows if the coroutine was resumed with a failure instead of a value.
            ResultKt.throwOnFailure(obj);
            String userId = SettingsStore.getInstance().getUserId();
            List arrayList = null;
            // Skipping the parse for an empty string keeps blank text away from the JSON parser.
            if (userId.length() > 0) {
                arrayList = (List) JsonUtils.instance.fromJson(userId, new SceneListTypeToken().getType());
            }
            if (arrayList == null || arrayList.isEmpty()) {
                // The four defaults have ids 1, 5, 33 and 2, in that order, and only id 1 has true
                // as the third argument.
                arrayList = new ArrayList();
                arrayList.add(new FetchOptions(1, 0L, true, false, 10, null));
                arrayList.add(new FetchOptions(5, 0L, false, false, 14, null));
                arrayList.add(new FetchOptions(33, 0L, false, false, 14, null));
                arrayList.add(new FetchOptions(2, 0L, false, false, 14, null));
            }
            return arrayList;
        }
        // Any label other than 0 ends here, since there is no second step to resume into.
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 217));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadScenesCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

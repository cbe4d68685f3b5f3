/*
 * A suspend block that lists the entry names in an asset folder of the FragmentActivity held in a
 * shared Ref.ObjectRef. It is meant to be passed to withContext so that the listing runs off the
 * calling thread. invoke builds a fresh copy through create and runs invokeSuspend once with Unit.
 * A failure from AssetManager.list, including its checked IOException, is rethrown as it is
 * through sneakyThrow, so the caller of withContext receives the original exception.
 */
package app.console;

import app.res.paths.store.assets.AssetPaths;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
        c = "com.tz.gg.appproxy.props.WbVerConsoleFragment$buildConsoleItems$versions$1",
        f = "WbVerConsoleFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class VersionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    // Must hold a FragmentActivity when the body runs; it is only read there, on whatever thread
    // the dispatcher chose.
    public final Ref.ObjectRef $activity;

    public VersionsCoroutine(Ref.ObjectRef activityRef, Continuation completion) {
        super(2, completion);
        $activity = activityRef;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoder.xorDecode(new byte[]{}, 206));
        return (Continuation<Unit>) (Continuation) new VersionsCoroutine($activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder2.xorDecode(new byte[]{}, 195));
            } else {
                ResultKt.throwOnFailure(result);
                // The returned array holds the entry names directly under the folder that
                // AssetPaths.getAssetFolder gives, and the caller treats it as nullable.
                return ((androidx.fragment.app.FragmentActivity) $activity.element).getAssets().list(AssetPaths.getAssetFolder());
            }
        } catch (Throwable thrown) {
            // Passing every Throwable through keeps its type, so an IOException is neither wrapped
            // nor swallowed.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((VersionsCoroutine) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions (such as the one from AssetManager.list) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked and the same object is thrown. The
        // RuntimeException return type only lets the call site write a throw statement.
        throw (T) thrown;
    }
}

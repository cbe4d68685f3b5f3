/*
 * A stateless singleton that starts ShowGuideCoroutine in the caller's scope and returns at once.
 * The callback runs later, on the scope's dispatcher, and only once the given view has been
 * measured with a non-zero size. If the scope is cancelled first, the wait stops and the callback
 * does not run.
 */
package app.guide;

import android.view.View;

import app.protect.strings.runtime.codec.StringCodec;
import app.strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class GuideHelper {

    public static final GuideHelper INSTANCE = new GuideHelper();

    static {
        StringDecoder.decode(new byte[]{}, 53);
    }

    public final void showGuide(CoroutineScope scope, View view, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(scope, StringCodec.decode(new byte[]{}, 153));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 24));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 154));
        // Passing EmptyCoroutineContext keeps the scope's own dispatcher and job. The returned Job
        // is dropped, so the wait can only be stopped by cancelling the scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowGuideCoroutine(view, callback, null));
    }
}

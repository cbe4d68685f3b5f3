/*
 * Gives Java callers a way to start a suspend block: launch adapts a one-argument block to the
 * two-argument form BuildersKt.launch expects, starts it in mainScope and returns the Job for
 * cancelling or joining.
 */
package app.core.common.coroutines.scope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class Coroutines {
    /**
     * MainScope pairs a SupervisorJob with the main dispatcher, so one failing child does not
     * cancel the others; nothing here ever cancels this scope.
     */
    public static final CoroutineScope mainScope = CoroutineScopeKt.MainScope();

    private Coroutines() {
    }

    // Runs the block on the main thread, in a scope that lives as long as the app.
    public static Job launch(final Function1<? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                // The scope argument is dropped; the block only receives the continuation.
                return block.invoke(continuation);
            }
        });
    }
}

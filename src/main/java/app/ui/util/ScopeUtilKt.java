/*
 * Starts a suspending block as a coroutine in a ViewModel's scope, so the job is cancelled when
 * that ViewModel is cleared. Any failure of the block is printed as a stack trace rather than
 * propagated. launchInScope passes the block to LaunchInScopeLambda, a hand-built suspend-lambda
 * state machine. Its create makes a fresh instance bound to a continuation, invoke creates and
 * starts one, and invokeSuspend resumes at the step stored in label.
 */
package app.ui.util;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeUtilKt {
    public static final <T> Job launchInScope(ViewModel viewModel, kotlin.jvm.functions.Function1<? super kotlin.coroutines.Continuation<? super T>, ? extends Object> block) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, StringDecoder.decode(new byte[]{}, 209));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, StringDecoder.decode(new byte[]{}, 41));
        // The empty context and default start mode launch at once on the scope's own dispatcher.
        // The instance built here has no continuation and serves only as the source that create
        // copies.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchInScopeLambda(block, null));
    }

    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "", f = "ScopeUtil.kt", l = 24, m = "invokeSuspend")
    public static final class LaunchInScopeLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * The resume point: 0 before the block runs, 1 when it is resumed after the block
         * suspended.
         */
        public int label;

        private final kotlin.jvm.functions.Function1 block;

        public LaunchInScopeLambda(kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation) {
            // Arity 2 matches the two-argument invoke the coroutine machinery calls.
            super(2, continuation);
            this.block = block;
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, ByteStringDecoder.decode(new byte[]{}, 221));
            // Each start gets its own instance, so label is never shared between runs.
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new LaunchInScopeLambda(block, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((LaunchInScopeLambda) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        // Runs the block once; a failure of the block is printed instead of being rethrown.
        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = this.label;
            if (i == 0) {
                // A failed start result is rethrown here, outside the try, so it is not swallowed.
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    kotlin.jvm.functions.Function1 function = this.block;
                    // label is set before the call so that a resume after suspension enters the
                    // state-1 branch.
                    this.label = 1;
                    if (function.invoke(this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            } else if (i == 1) {
                try {
                    // On resume, the block's outcome arrives as a Result, and a failure is
                    // rethrown only so that it can be printed.
                    kotlin.ResultKt.throwOnFailure(obj);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            } else {
                // Any other label means the coroutine was resumed in a state it never sets.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 32));
            }
            return Unit.INSTANCE;
        }
    }
}

/*
 * Reports loading progress as a percentage of a timeout, polling every 100 ms in a cancellable
 * coroutine. startTimeout cancels any earlier job, launches a new state-machine coroutine in the
 * model's scope and stores its Job. The coroutine writes elapsed*100/timeout into the progress
 * LiveData until the timeout is reached. onCleared cancels whatever job is stored.
 */
package app.guide.tabs.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.strings.codec.ByteStringDecoder;
import app.ui.base.binding.BaseViewModel;
import app.ui.util.ScopeUtilKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * 欢迎页~垫片UI视图模型
 */
public final class LoadTimeoutViewModel extends BaseViewModel {


    /**
     * 进度值
     */
    public final MutableLiveData<Float> progress = new MutableLiveData<>();
    /**
     * 超时任务
     */
    public Job timeoutJob;

    /**
     * 获取进度值。
     *
     * @return 进度值的LiveData。
     */
    public final MutableLiveData<Float> getProgress() {
        return progress;
    }

    /**
     * 在ViewModel被销毁时调用此方法，确保取消任何未完成的协程。
     */
    @Override
    public void onCleared() {
        super.onCleared();
        // Stops the loop from writing progress after the model is cleared.
        if (timeoutJob != null) {
            // 取消超时任务，释放资源
            timeoutJob.cancel(null);
        }
    }


    /**
     * 启动超时逻辑。
     *
     * @param timeoutMillis 超时时间（毫秒）。
     */
    public final void startTimeout(final long timeoutMillis) {
        // Cancelling first leaves only the newest loop updating progress; otherwise two loops
        // would write interleaved values.
        if (timeoutJob != null) {
            // 取消正在等待的超时任务
            timeoutJob.cancel(null);
        }
        @DebugMetadata(c = "com.example.wifispeed.ui.splash.SplashViewModel$loadTimeout$1", f = "SplashViewModel.kt", l = 28, m = "invokeSuspend")
        final class LoadTimeoutCoroutine extends SuspendLambda implements Function1<Object, Object> {
            /**
             * Resume point: 0 before the first delay and 1 after every later one; any other value
             * throws.
             */
            public int label;
            /**
             * Holds the start time across suspensions, because the local copy is lost when
             * invokeSuspend returns.
             */
            public long startTime;

            public LoadTimeoutCoroutine(Continuation completion) {
                super(1, completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                // A fresh instance per create starts at label 0 with no saved start time.
                return (Continuation) (Continuation) (new LoadTimeoutCoroutine(completion));
            }

            @Override
            public final Object invoke(Object completion) {
                return ((LoadTimeoutCoroutine) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                long startTime;
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

                /**
                 * 挂起函数，用于在协程中实现异步逻辑。
                 */
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        startTime = System.currentTimeMillis();
                        this.startTime = startTime;
                        this.label = 1;
                        // If delay suspends, the marker is returned and the coroutine later
                        // re-enters invokeSuspend at case 1.
                        if (DelayKt.delay((long) 100, (Continuation) this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    case 1:
                        // On resume, restore the start time saved before suspension.
                        startTime = this.startTime;
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 159));
                }

                do {
                    // Example: with a timeout of 2000 and 500 ms elapsed, progress is 25.0. Once
                    // elapsed reaches 2000 the loop returns without writing 100. With a timeout of
                    // 0 it returns after the first delay, before any division.
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed >= timeoutMillis) {
                        return Unit.INSTANCE;
                    }
                    // Here elapsed is below timeoutMillis, so the value lies in the range 0 to
                    // just under 100.
                    LoadTimeoutViewModel.this.getProgress().setValue(Boxing.boxFloat((float) elapsed * 100.0F / timeoutMillis));
                    // State is saved before each delay so a suspended loop resumes at case 1 with
                    // the same start time.
                    this.startTime = startTime;
                    this.label = 1;
                } while (DelayKt.delay((long) 100, (Continuation) this) != coroutine_suspended);

                // Reached only when delay has suspended.
                return coroutine_suspended;
            }
        }
        final LoadTimeoutCoroutine timeoutTask = new LoadTimeoutCoroutine(null);
        // 在当前ViewModel的作用域中启动协程，并将Job赋值给超时任务属性
        timeoutJob = ScopeUtilKt.launchInScope(this, timeoutTask);
    }

}

/*
 * Waits for the agreement configuration and shows the agreement banner. postLoadAgreeConfig races
 * a coroutine delay against the config-loaded event. Both sides share a BooleanRef flag and the
 * launched Job, so the first to finish can stop the other, and the winner calls back with true.
 * loadAgreeConfig wraps that wait with timing and analytics, and requestAgreement turns the banner
 * closing or failing into a true result.
 */
package app.launch.step;

import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.FragmentActivity;

import app.ui.base.binding.BaseViewModel;
import app.logging.Logger;
import ads.banner.BannerAdManager;
import app.ui.container.model.TypedValue2;
import app.cache.table.entry.Descriptor;
import app.core.module.callback.Callback2;
import analytics.throttle.AppProxy;
import analytics.throttle.EventDispatcher;
import app.diagnostics.DeviceInfo;
import app.file.opener.ElapsedTimer;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

public final class AgreementViewModel extends BaseViewModel {

    // Uses the default delay of 1500 ms when bit 0 of the mask is set.
    public static void postLoadAgreeConfig$default(AgreementViewModel viewModel, long delayMillis, Callback2 callback, int defaultMask, Object marker) {
        if ((defaultMask & 1) != 0) {
            delayMillis = 1500;
        }
        viewModel.postLoadAgreeConfig(delayMillis, callback);
    }

    public final void postLoadAgreeConfig(final long delayMillis, final Callback2<Boolean> callback) {
        getLogger().log(ByteStringDecoder.decode(new byte[]{}, 3) + delayMillis);
        // The flag starts false and is shared by the coroutine and the observer; the coroutine
        // sets it before its callback so the observer knows not to report again.
        final Ref.BooleanRef completed = new Ref.BooleanRef();
        completed.element = false;
        // The callback fires after the delay, or earlier when the config event arrives first.
        final Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAgreementConfigJob(delayMillis, completed, callback, null));
        // The observer receives the Job so it can cancel the pending delay when the event arrives
        // before the delay ends.
        AppProxy.INSTANCE.getConfigLoadedEvent().observe(new AgreementConfigCallback<>(job, completed, callback));
    }

    /**
     * Coroutine body for the delay side of the race: a two-state machine where label 0 starts the
     * delay and label 1 resumes after it.
     */
    final class LoadAgreementConfigJob extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;
        private final long delayMillis;
        private final Ref.BooleanRef completed;
        private final Callback2<Boolean> callback;

        public LoadAgreementConfigJob(long delayMillis, Ref.BooleanRef completed, Callback2<Boolean> callback, Continuation completion) {
            super(2, completion);
            this.delayMillis = delayMillis;
            this.completed = completed;
            this.callback = callback;
        }

        /**
         * Builds a fresh instance bound to the given continuation, copying the delay, flag and
         * callback, so each launch runs its own state machine.
         */
        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LoadAgreementConfigJob(delayMillis, completed, callback, completion);
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            return ((LoadAgreementConfigJob) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int state = this.label;
            // On resume after the delay, a failure result such as cancellation by the observer is
            // thrown here, so the code below does not run for a cancelled job.
            if (state != 0) {
                if (state == 1) {
                    ResultKt.throwOnFailure(result);
                } else {
                    throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 191));
                }
            } else {
                ResultKt.throwOnFailure(result);
                long millis = this.delayMillis;
                this.label = 1;
                if (DelayKt.delay(millis, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // Marking completion before the callback lets a later config event see the flag and
            // skip its own report.
            completed.element = true;
            getLogger().log(StringDecoder.decode(new byte[]{}, 111));
            callback.onResult(Boxing.boxBoolean(true));
            return Unit.INSTANCE;
        }
    }

    public final void requestAgreement(FragmentActivity activity, final Callback2<Boolean> callback) {
        BannerAdManager.COMPANION.get().showBanner(StringDecoder.decode(new byte[]{}, 237), activity, activity, new Callback2<TypedValue2<Descriptor>>() {
            @Override
            public final void onResult(TypedValue2<Descriptor> result) {
                getLogger().log(StringDecoder.decode(new byte[]{}, 53) + result);
                // Only a closed or failed banner counts as done, and both report true; any other
                // result type is logged and ignored.
                switch (result.getType()) {
                    case CLOSED:
                    case FAILED:
                        callback.onResult(true);
                        return;
                    default:
                        return;
                }
            }
        });
    }

    public final Logger.Tagged getLogger() {
        Logger.Tagged logger = Logger.withTag(StringDecoder.decode(new byte[]{}, 121));
        return logger;
    }

    public final void loadAgreeConfig(final Callback2<Boolean> callback) {
        EventDispatcher.INSTANCE.log(ByteStringDecoder.decode(new byte[]{}, 235));
        // The timer is marked before the wait starts so the callback can report how long the
        // config took.
        final ElapsedTimer elapsedTimer = new ElapsedTimer();
        elapsedTimer.mark();
        // Delay 0 with mask 1 means 1 & 1 is 1, so the 1500 ms default replaces the 0.
        postLoadAgreeConfig$default(this, 0, new Callback2<Boolean>() {
            @Override
            public final void onResult(Boolean result) {
                elapsedTimer.reset();
                long elapsed = elapsedTimer.getElapsed();
                // The elapsed time is formatted by DeviceInfo and sent as the single entry of the
                // event's parameter map, then logged, before the result goes to the caller.
                EventDispatcher.dispatch(StringDecoder.decode(new byte[]{}, 16), MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, 9), DeviceInfo.formatElapsed(elapsed))));
                getLogger().log(StringDecoder.decode(new byte[]{}, 132) + elapsed);
                callback.onResult(result);
            }
        }, 1, null);
    }
}

/*
 * Runs as a WorkManager worker that, when the proxy singleton is initialized, looks for missing
 * configuration pieces and asks WorkScheduler to fetch each one, then finishes and queues its own
 * next run. startWork wraps a coroutine launched on GlobalScope in a ListenableFuture through
 * CallbackToFutureAdapter. That coroutine resolves the future with success, prunes finished work
 * and reschedules the worker. The checks read shared state on AppProxy.INSTANCE and
 * OnlineConfig.INSTANCE, and the Companion supplies the tag and a tagged logger built from
 * FULL_TAG.
 */
package com.tz.gg.appproxy.wk;

import androidx.work.WorkManager;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.strings.res.AppInfo;
import app.logging.Logger;
import com.google.common.util.concurrent.ListenableFuture;
import app.strings.StringCipher;
import app.strings.StringDecoder;
import analytics.throttle.AppProxy;
import app.alive.work.schedule.WorkScheduler;
import app.config.online.OnlineConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class SdkConfigDogWork extends ListenableWorker {
    public static final SdkConfigDogWork.Companion Companion = new SdkConfigDogWork.Companion(null);
    public static final String TAG = AppInfo.getLogTag();
    /**
     * FULL_TAG joins a decoded prefix to TAG, which works because static fields initialize in
     * declaration order, so TAG is already set here.
     */
    public static final String FULL_TAG = StringDecoder.decode(new byte[]{}, 252) + SdkConfigDogWork.TAG;

    public SdkConfigDogWork(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    public static final String getFullTag() {
        return FULL_TAG;
    }

    public static final String getTag() {
        return TAG;
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        // The future is not completed by the resolver's return value but by completer.set inside
        // the coroutine; the returned object only labels the future.
        ListenableFuture<ListenableWorker.Result> future = CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<ListenableWorker.Result>() {
            @Override
            public final Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
                // Checks the cached configurations, completes the work and schedules the next check.
                @DebugMetadata(c = "", f = "SdkConfigDogWork.kt", l = {}, m = "invokeSuspend")
                final class ConfigCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
                    // label is the coroutine state index; this body has no suspension point, so it
                    // only ever runs in state 0.
                    public int label;

                    public ConfigCheckLambda(Continuation completion) {
                        super(2, completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new ConfigCheckLambda(completion);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        // A nonzero label means the lambda is being resumed after it already ran,
                        // which this non-suspending body treats as an illegal state.
                        if (label != 0) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 243));
                        }
                        // Rethrows if the coroutine was resumed with a failed result instead of
                        // running the checks.
                        ResultKt.throwOnFailure(result);
                        AppProxy appProxy = AppProxy.INSTANCE;
                        // When the proxy is not initialized every check is skipped, yet the worker
                        // still reports success and reschedules below.
                        if (appProxy.isInitialized()) {
                            if (appProxy.getAdConfig() == null) {
                                SdkConfigDogWork.Companion companion = SdkConfigDogWork.Companion;
                                SdkConfigDogWork.Companion.getStore(companion)
                                        .warn(companion.getTag()
                                        + StringDecoder.decode(new byte[]{}, 11));
                                // A missing ad config requests an SDK config update with argument
                                // 0, while the online config and config service checks below pass
                                // 3 and 1 to their own scheduler calls.
                                WorkScheduler.instance.scheduleSdkConfigUpdate(0L);
                            } else {
                                SdkConfigDogWork.Companion companion = SdkConfigDogWork.Companion;
                                SdkConfigDogWork.Companion.getStore(companion)
                                        .info(companion.getTag()
                                        + StringCipher.decode(new byte[]{}, 195));
                            }
                            if (OnlineConfig.INSTANCE.getConfig() == null) {
                                WorkScheduler.instance.scheduleOlCfgUpdate(3L);
                                SdkConfigDogWork.Companion.getStore(SdkConfigDogWork.Companion)
                                        .info(StringDecoder.decode(new byte[]{}, 40));
                            }
                            if (appProxy.getConfigService() == null) {
                                WorkScheduler.instance.scheduleSdkMmc(1L);
                                SdkConfigDogWork.Companion.getStore(SdkConfigDogWork.Companion)
                                        .info(StringDecoder.decode(new byte[]{}, 119));
                            }
                        }
                        // The success result is set before pruning and rescheduling, so an
                        // exception from those two calls cannot change the outcome WorkManager
                        // already received.
                        completer.set(ListenableWorker.Result.success());
                        // pruneWork clears finished work records from WorkManager's internal
                        // database.
                        WorkManager.getInstance(SdkConfigDogWork.this.getApplicationContext()).pruneWork();
                        // Each run queues the next one with argument 15, so the watchdog keeps
                        // itself alive as a chain of single runs.
                        WorkScheduler.instance.scheduleSdkConfigDog(15L);
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final Object invoke(Object value, Object completion) {
                        // launch starts the block through invoke, which builds a fresh instance
                        // and runs its body with Unit as the result.
                        return ((ConfigCheckLambda) (Object) create(value, (Continuation) completion))
                                .invokeSuspend(Unit.INSTANCE);
                    }
                }
                // The Job returned by launch becomes the resolver's return value, and its toString
                // serves as the future's debug description.
                return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigCheckLambda(null));
            }
        });
        return future;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final Logger.Tagged getStore(SdkConfigDogWork.Companion companion) {
            return companion.loadStore();
        }

        public final String getTag() {
            return SdkConfigDogWork.getTag();
        }

        /**
         * Calls Logger.tagged on every use rather than caching the logger, so each log line in the
         * coroutine fetches it anew.
         */
        public final Logger.Tagged loadStore() {
            Logger.Tagged store = Logger.tagged(SdkConfigDogWork.getFullTag());
            return store;
        }
    }
}

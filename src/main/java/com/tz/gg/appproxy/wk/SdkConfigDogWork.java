package com.tz.gg.appproxy.wk;

import O0OO00.O0oOOO.o0O0Oo0O_2;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.base.core.app.env.info.AppInfo;
import com.base.core.util.log.tree.Logger;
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
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

public final class SdkConfigDogWork extends ListenableWorker {
    public static final SdkConfigDogWork.Companion Companion = new SdkConfigDogWork.Companion(null);
    public static final String TAG = AppInfo.getLogTag();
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
        ListenableFuture<ListenableWorker.Result> future = CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<ListenableWorker.Result>() {
            @Override
            public final Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
                // Checks the cached configurations, completes the work and schedules the next check.
                @DebugMetadata(c = "", f = "SdkConfigDogWork.kt", l = {}, m = "invokeSuspend")
                final class ConfigCheckLambda extends SuspendLambda implements Function2 {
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
                        if (label != 0) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 243));
                        }
                        ResultKt.throwOnFailure(result);
                        AppProxy appProxy = AppProxy.INSTANCE;
                        if (appProxy.isEnabled()) {
                            if (appProxy.getSdkConfig() == null) {
                                SdkConfigDogWork.Companion companion = SdkConfigDogWork.Companion;
                                SdkConfigDogWork.Companion.getStore(companion)
                                        .warn(companion.getTag()
                                        + StringDecoder.decode(new byte[]{}, 11));
                                WorkScheduler.scheduleSdkConfigWork(0L);
                            } else {
                                SdkConfigDogWork.Companion companion = SdkConfigDogWork.Companion;
                                SdkConfigDogWork.Companion.getStore(companion)
                                        .info(companion.getTag()
                                        + StringCipher.decode(new byte[]{}, 195));
                            }
                            if (OnlineConfig.INSTANCE.getConfig() == null) {
                                WorkScheduler.scheduleOnlineConfigWork(3L);
                                SdkConfigDogWork.Companion.getStore(SdkConfigDogWork.Companion)
                                        .info(StringDecoder.decode(new byte[]{}, 40));
                            }
                            if (appProxy.getProxyConfig() == null) {
                                WorkScheduler.scheduleProxyConfigWork(1L);
                                SdkConfigDogWork.Companion.getStore(SdkConfigDogWork.Companion)
                                        .info(StringDecoder.decode(new byte[]{}, 119));
                            }
                        }
                        completer.set(ListenableWorker.Result.O0OO());
                        o0O0Oo0O_2.O0OO00(SdkConfigDogWork.this.oO0O0ooO()).o0o00o00();
                        WorkScheduler.scheduleDogWork(15L);
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final Object invoke(Object value, Object completion) {
                        return ((ConfigCheckLambda) (Object) create(value, (Continuation) completion))
                                .invokeSuspend(Unit.INSTANCE);
                    }
                }
                return BuildersKt.oO0OOooO(GlobalScope.INSTANCE, null, null, new ConfigCheckLambda(null), 3, null);
            }
        });
        return future;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final Logger.Tree getStore(SdkConfigDogWork.Companion companion) {
            return companion.loadStore();
        }

        public final String getTag() {
            return SdkConfigDogWork.getTag();
        }

        public final Logger.Tree loadStore() {
            Logger.Tree store = Logger.tagged(SdkConfigDogWork.getFullTag());
            return store;
        }
    }
}

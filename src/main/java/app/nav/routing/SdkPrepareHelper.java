/*
 * Decides when the app's SDK setup counts as finished and reports it once through a boolean
 * callback. initSdk stores the callback, then completes as soon as RequestConfig's data holder has
 * a value and OnlineConfig's last update time is non-negative, or when a main-thread timer
 * coroutine fires, whichever happens first. finishInit is the single completion point: it writes
 * the current time to SettingsStore, calls and clears the callback, and cancels the timer job. Two
 * LiveData observers tied to the activity re-run that check on each change. A single shared
 * instance is obtained through Companion.getInstance.
 */
package app.nav.routing;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import analytics.throttle.AppProxy;
import app.config.online.OnlineConfig;
import app.base.AppContextHolder;
import app.common.lib.core.dialog.permission.DialogModel;
import ads.banner.RequestConfig;
import app.cache.table.entry.Index;
import app.core.module.callback.Callback2;
import app.core.module.callback.Resource;
import app.prefs.SettingsStore;
import app.logging.Logger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * 描述 SDK预置工具类
 */
public final class SdkPrepareHelper {
    public static final Companion companion = new Companion(null);
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one helper
     * through SdkPrepareHelperFactory.
     */
    public static final Lazy instanceLazy = LazyKt.lazy(SdkPrepareHelperFactory.INSTANCE);
    /**
     * Timer coroutine started by initSdk; finishInit cancels it and sets it to null.
     */
    public Job job;
    /**
     * Pending receiver of the result; finishInit nulls it after calling it, so later triggers
     * cannot call it again.
     */
    public Callback2<Boolean> resultCallback;

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    static {
        StringDecoder.decode(new byte[]{}, 133);
    }

    public SdkPrepareHelper() {
    }

    public SdkPrepareHelper(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SdkPrepareHelper getInstance() {
            return loadInstance();
        }

        public final SdkPrepareHelper loadInstance() {
            Lazy lazy = SdkPrepareHelper.getInstanceLazy();
            Companion companionRef = SdkPrepareHelper.companion;
            // The first call builds the helper; every later call returns that same object.
            return (SdkPrepareHelper) lazy.getValue();
        }
    }

    /**
     * str only labels the trigger in the log; z=true skips the readiness check. Returns false only
     * when z is false and checkSdkReady fails. Otherwise it completes and returns true, even if an
     * earlier call already completed.
     */
    public final boolean finishInit(String str, boolean z) {
        Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 227), StringDecoder2.decode(new byte[]{}, 181) + str + StringDecoder2.decode(new byte[]{}, 176) + z);
        if (!z && !checkSdkReady()) {
            return false;
        }
        Logger.INSTANCE.info(StringDecoder2.decode(new byte[]{}, 166), StringDecoder.decode(new byte[]{}, 251));
        // Written on every passing call, including repeats after the callback has been cleared.
        SettingsStore.getInstance().setLongSix(System.currentTimeMillis());
        Callback2<Boolean> callback2 = this.resultCallback;
        if (callback2 != null) {
            callback2.onResult(Boolean.TRUE);
        }
        this.resultCallback = null;
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        this.job = null;
        return true;
    }

    /**
     * Default-argument bridge: bit 2 of the mask means z was not supplied, so it is forced to
     * false. For example, mask 2 yields finishInit(str, false) whatever z was passed.
     */
    public static boolean finishInit$default(SdkPrepareHelper sdkPrepareHelper, String str, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        return sdkPrepareHelper.finishInit(str, z);
    }

    public final void initSdk(FragmentActivity activity, final Callback2<Boolean> callback2) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 250));
        Intrinsics.checkNotNullParameter(callback2, StringDecoder2.decode(new byte[]{}, 105));
        // Stored before the first check so that an immediate success reaches this callback.
        this.resultCallback = callback2;
        // When both configs are already loaded, the callback fires synchronously and no observers
        // or timer are registered.
        if (finishInit$default(this, StringDecoder2.decode(new byte[]{}, 157), false, 2, null)) {
            return;
        }
        // Only a non-null resource triggers a check, and that check still also requires the online
        // config time.
        RequestConfig.companion.getInstance().getConfigDataHolder().observe(activity, new Observer<Resource<Index>>() {
            @Override
            public final void onChanged(Resource<Index> resource) {
                if (resource != null) {
                    SdkPrepareHelper.finishInit$default(SdkPrepareHelper.this, StringDecoder2.decode(new byte[]{}, 125), false, 2, null);
                }
            }
        });
        // Every emission, null included, triggers a check; checkSdkReady rejects null or negative
        // times.
        OnlineConfig.INSTANCE.getLastUpdateTime().observe(activity, new Observer<Long>() {
            @Override
            public final void onChanged(Long l) {
                SdkPrepareHelper.finishInit$default(SdkPrepareHelper.this, StringDecoder2.decode(new byte[]{}, 200), false, 2, null);
            }
        });
        // Waits for the splash delay, then finishes the SDK setup regardless of readiness.
        final class SplashDelayTask extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * Resume state: 0 before the delay, 1 after it; any other value is an invalid resume
             * and throws.
             */
            public int label;

            public SplashDelayTask(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, StringDecoder2.decode(new byte[]{}, 121));
                return (Continuation<Unit>) (Continuation) new SplashDelayTask(completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int i = this.label;
                if (i == 0) {
                    ResultKt.throwOnFailure(obj);
                    long delayMillis = SdkPrepareHelper.this.getDelayMillis();
                    Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 199), StringDecoder.decode(new byte[]{}, 164) + delayMillis);
                    this.label = 1;
                    // While the delay is pending, COROUTINE_SUSPENDED is returned and the method
                    // re-enters with label 1 once it ends. With a 0 delay, delay returns at once
                    // and execution falls through.
                    if (DelayKt.delay(delayMillis, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } else if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 93));
                } else {
                    ResultKt.throwOnFailure(obj);
                }
                // Passing true skips checkSdkReady, so the callback fires even if neither config
                // has arrived.
                SdkPrepareHelper.finishInitStatic(SdkPrepareHelper.this, StringDecoder2.decode(new byte[]{}, 9), true);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                return ((SplashDelayTask) (Object) create(value, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
        // The job is kept so that finishInit can cancel it. The activity's lifecycleScope also
        // cancels it when the activity is destroyed.
        this.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SplashDelayTask(null));
        StringDecoder.decode(new byte[]{}, 107);
        AppProxy.runPendingCallback();
    }

    public static final boolean finishInitStatic(SdkPrepareHelper sdkPrepareHelper, String str, boolean z) {
        return sdkPrepareHelper.finishInit(str, z);
    }

    /**
     * Ready needs both a non-null config value and a last update time of at least 0. For example,
     * a time of -1 is not ready, while 0 is ready.
     */
    public final boolean checkSdkReady() {
        if (RequestConfig.companion.getInstance().getConfigDataHolder().getValue() == null) {
            Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 196), StringDecoder2.decode(new byte[]{}, 122));
            return false;
        }
        Long lastUpdateTime = (Long) OnlineConfig.INSTANCE.getLastUpdateTime().getValue();
        if (lastUpdateTime == null || lastUpdateTime.longValue() < 0L) {
            Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 49), StringDecoder.decode(new byte[]{}, 194) + lastUpdateTime + StringDecoder2.decode(new byte[]{}, 34));
            return false;
        }
        return true;
    }

    /**
     * Returns 0 when DialogModel reports not granted, so the timer completes on the coroutine's
     * first run. Otherwise it returns 10000 ms when getLongFour is below 1000 and 3000 ms when it
     * is not. For example, 500 gives 10000 and 5000 gives 3000.
     */
    public final long getDelayMillis() {
        if (!DialogModel.companion.isGranted(AppContextHolder.companion.getContext())) {
            return 0L;
        }
        return SettingsStore.getInstance().getLongFour() < 1000L ? 10000L : 3000L;
    }
}

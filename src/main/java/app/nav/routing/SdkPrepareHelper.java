package app.nav.routing;

import O0OO00.oO00ooo0.o0O0Oo0O_2;
import O0OO00.oO00ooo0.oo0OO0Oo;

import analytics.throttle.AppProxy;
import app.config.online.OnlineConfig;
import app.common.lib.core.base.context.AppContextHolder;
import app.common.lib.core.dialog.permission.DialogModel;
import ads.banner.RequestConfig;
import app.cache.table.entry.Index;
import com.app.base.callback.Callback2;
import app.core.module.callback.Resource;
import app.prefs.SettingsStore;
import app.log2.Logger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import o0oOOOoo.oO0O0ooO.oO000o0o;
import o0oOOOoo.oO0O0ooO.oO0OO00;

import oOO0o0OO.oO0o000O;
import oOO0o0OO.oOO0oo0.O0OO.oO00ooo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oo_2;

/**
 * 描述 SDK预置工具类
 */
public final class SdkPrepareHelper {
    public static final Companion companion = new Companion(null);
    public static final oOO0o0OO.oO0oOOo0_2 instanceLazy = oOO0o0OO.o0o0000o_2.o000o000(SdkPrepareHelperFactory.INSTANCE);
    public oO000o0o job;
    public Callback2<Boolean> resultCallback;

    public static final oOO0o0OO.oO0oOOo0_2 getInstanceLazy() {
        return instanceLazy;
    }

    static {
        StringDecoder.decode(new byte[]{}, 133);
    }

    public SdkPrepareHelper() {
    }

    public SdkPrepareHelper(oOO0o0OO.oOO0oo0.oO0OOooO.o0o0000o_2 defaultConstructorMarker) {
        this();
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(oOO0o0OO.oOO0oo0.oO0OOooO.o0o0000o_2 defaultConstructorMarker) {
            this();
        }

        public final SdkPrepareHelper getInstance() {
            return loadInstance();
        }

        public final SdkPrepareHelper loadInstance() {
            oOO0o0OO.oO0oOOo0_2 lazy = SdkPrepareHelper.getInstanceLazy();
            Companion companionRef = SdkPrepareHelper.companion;
            return (SdkPrepareHelper) lazy.getValue();
        }
    }

    public final boolean finishInit(String str, boolean z) {
        Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 227), StringDecoder2.decode(new byte[]{}, 181) + str + StringDecoder2.decode(new byte[]{}, 176) + z);
        if (!z && !checkSdkReady()) {
            return false;
        }
        Logger.INSTANCE.info(StringDecoder2.decode(new byte[]{}, 166), StringDecoder.decode(new byte[]{}, 251));
        SettingsStore.getInstance().setLongSix(System.currentTimeMillis());
        Callback2<Boolean> callback2 = this.resultCallback;
        if (callback2 != null) {
            callback2.onResult(Boolean.TRUE);
        }
        this.resultCallback = null;
        oO000o0o job = this.job;
        if (job != null) {
            oO000o0o.oO0O0ooO.oO0O0ooO(job, null, 1, null);
        }
        this.job = null;
        return true;
    }

    public static boolean finishInit$default(SdkPrepareHelper sdkPrepareHelper, String str, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        return sdkPrepareHelper.finishInit(str, z);
    }

    public final void initSdk(O0OO00.o0oOOOoo.oO0OOooO.O0OO00_2 activity, final Callback2<Boolean> callback2) {
        o00O0oo0_2.O0OO00(activity, StringDecoder.decode(new byte[]{}, 250));
        o00O0oo0_2.O0OO00(callback2, StringDecoder2.decode(new byte[]{}, 105));
        this.resultCallback = callback2;
        if (finishInit$default(this, StringDecoder2.decode(new byte[]{}, 157), false, 2, null)) {
            return;
        }
        RequestConfig.companion.getInstance().getRepository().o00oo0O0(activity, new oo0OO0Oo<Resource<Index>>() {
            @Override
            public final void oO0OOooO(Resource<Index> resource) {
                if (resource != null) {
                    SdkPrepareHelper.finishInit$default(SdkPrepareHelper.this, StringDecoder2.decode(new byte[]{}, 125), false, 2, null);
                }
            }
        });
        OnlineConfig.INSTANCE.getLastUpdateTime().o00oo0O0(activity, new oo0OO0Oo<Long>() {
            @Override
            public final void oO0OOooO(Long l) {
                SdkPrepareHelper.finishInit$default(SdkPrepareHelper.this, StringDecoder2.decode(new byte[]{}, 200), false, 2, null);
            }
        });
        // Waits for the splash delay, then finishes the SDK setup regardless of readiness.
        final class SplashDelayTask extends oo_2 implements oO00ooo0_2 {
            public int label;

            public SplashDelayTask(oOO0o0OO.ooOOo0OO.oO0OOooO_2 continuation) {
                super(2, continuation);
            }

            @Override
            public final oOO0o0OO.ooOOo0OO.oO0OOooO_2<oO0o000O> create(Object value, oOO0o0OO.ooOOo0OO.oO0OOooO_2<?> completion) {
                o00O0oo0_2.O0OO00(completion, StringDecoder2.decode(new byte[]{}, 121));
                return (oOO0o0OO.ooOOo0OO.oO0OOooO_2<oO0o000O>) (oOO0o0OO.ooOOo0OO.oO0OOooO_2) new SplashDelayTask(completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                Object coroutineSuspended = oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
                int i = this.label;
                if (i == 0) {
                    oOO0o0OO.o00O0oo0_2.o000o000(obj);
                    long delayMillis = SdkPrepareHelper.this.getDelayMillis();
                    Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 199), StringDecoder.decode(new byte[]{}, 164) + delayMillis);
                    this.label = 1;
                    if (oO0OO00.oO0O0ooO(delayMillis, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } else if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 93));
                } else {
                    oOO0o0OO.o00O0oo0_2.o000o000(obj);
                }
                SdkPrepareHelper.finishInitStatic(SdkPrepareHelper.this, StringDecoder2.decode(new byte[]{}, 9), true);
                return oO0o000O.oO0O0ooO;
            }

            @Override
            public final Object oOo000oO(Object value, Object completion) {
                return ((SplashDelayTask) (Object) create(value, (oOO0o0OO.ooOOo0OO.oO0OOooO_2) completion))
                        .invokeSuspend(oO0o000O.oO0O0ooO);
            }
        }
        this.job = o0oOOOoo.oO0O0ooO.oO0oOOo0_2.oO0OOooO(o0O0Oo0O_2.oO0O0ooO(activity), null, null, new SplashDelayTask(null), 3, null);
        StringDecoder.decode(new byte[]{}, 107);
        AppProxy.runPendingCallback();
    }

    public static final boolean finishInitStatic(SdkPrepareHelper sdkPrepareHelper, String str, boolean z) {
        return sdkPrepareHelper.finishInit(str, z);
    }

    public final boolean checkSdkReady() {
        if (RequestConfig.companion.getInstance().getRepository().oO0oOOo0() == null) {
            Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 196), StringDecoder2.decode(new byte[]{}, 122));
            return false;
        }
        Long lastUpdateTime = (Long) OnlineConfig.INSTANCE.getLastUpdateTime().oO0oOOo0();
        if (lastUpdateTime == null || lastUpdateTime.longValue() < 0L) {
            Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 49), StringDecoder.decode(new byte[]{}, 194) + lastUpdateTime + StringDecoder2.decode(new byte[]{}, 34));
            return false;
        }
        return true;
    }

    public final long getDelayMillis() {
        if (!DialogModel.companion.isGranted(AppContextHolder.companion.getContext())) {
            return 0L;
        }
        return SettingsStore.getInstance().getLongFour() < 1000L ? 10000L : 3000L;
    }
}

/*
 * Implements AdSdkApi by reading app, channel and device values from Utils and passing lifecycle
 * calls to the SdkCore singleton. init must run first: until it sets the initialized flag,
 * getPlatform, getAppIdValue, getBuildId and getSdkName log and return an empty string, while the
 * other getters read Utils directly. setInfoCallback stores a listener and registers a
 * ChannelCallback that forwards SdkCore results to it. The size getters turn ResultCallback values
 * into ints through StatusMapper.
 */
package app.ad.result;

import android.app.Activity;
import android.content.Context;

import com.vimedia.core.kinetic.common.param.Utils;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.ad.AdSdk;
import sdk.ads.api.AdSdkApi;
import sdk.ads.api.FlagChecker;
import sdk.ads.api.ValueProvider;
import app.logging.Logger;
import app.core.sdk.base.common.ResultCallback;
import app.core.sdk.base.common.SdkCore;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SdkInfoImpl implements AdSdkApi {

    /**
     * Built on the first getValue through ConfigFactory; Kotlin's default lazy mode synchronizes
     * this, so getConfig and getValueProvider share one AdIdProvider.
     */
    public final Lazy configLazy = LazyKt.lazy(ConfigFactory.INSTANCE);
    /**
     * The same ResultChecker is handed out by every getNavigator call.
     */
    public final ResultChecker stateHolder = new ResultChecker();
    /**
     * Set by init and read by the guarded getters; this class never clears it, so a second init
     * does nothing.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Holds the listener from setInfoCallback; the slot is only filled while it is null, so a
     * later call cannot replace a stored listener.
     */
    public final AtomicReference<InfoCallback> listenerRef = new AtomicReference<>();

    public final AdIdProvider getConfig() {
        return (AdIdProvider) configLazy.getValue();
    }

    /* 提供appId */
    @Override
    public String getAppId() {
        /* 提供appId */
        String appId = Utils.get_appid();
        return appId;
    }

    /* 提供应用包名 */
    @Override
    public String getPackageName() {
        return Utils.get_package_name();
    }

    /* sdk初始化 */
    @Override
    public void init(Context context) {
        // compareAndSet lets exactly one caller, even among concurrent ones, run AdSdk setup.
        if (initialized.compareAndSet(false, true)) {
            AdSdk.Companion.getInstance().setup(context);
        }
    }

    /* 优先返回 c_lsn，为空时回退到 lsn */
    @Override
    public String getPlatform() {
        String cLsn = "";
        if (!initialized.get()) {
            Logger.log(StringDecoder.decode(new byte[]{}, 63), StringDecoder.decode(new byte[]{}, 77));
            return "";
        }
        // A throw here leaves cLsn at its "" starting value, which the check below treats like an
        // empty result.
        try {
            cLsn = Utils.get_c_lsn();
        } catch (Exception e) {
            /* 忽略，回退到 lsn */
        }
        if (cLsn != null && cLsn.length() != 0) {
            return cLsn;
        }
        String lsn = Utils.get_lsn();
        return lsn;
    }

    @Override
    public void setInfoCallback(InfoCallback infoCallback) {
        // Registration happens only when the slot was empty, so once a non-null listener is
        // stored, later calls add no further ChannelCallback.
        if (listenerRef.compareAndSet(null, infoCallback)) {
            SdkCore.getInstance().registerCallback(new ChannelCallback());
        }
        AppInfo buyInfo = getAppInfo();
        // Valid buy-channel info is delivered at once: first to the stored listener if it differs
        // from the argument, then to the argument. For example, after A then B are passed in, both
        // A and B receive it, although only A stays stored.
        if (buyInfo.isValid()) {
            InfoCallback currentCallback = (InfoCallback) listenerRef.get();
            if (currentCallback != null) {
                if (!currentCallback.equals(infoCallback)) {
                    currentCallback.onAppInfo(buyInfo);
                }
            }
            infoCallback.onAppInfo(buyInfo);
        }
    }

    @Override
    public FlagChecker getNavigator() {
        return stateHolder;
    }

    public final class ChannelCallback implements SdkCore.Callback {
        @Override
        public void onResult(String appId, String appName) {
            // Null results become empty strings; the info goes only to the listener in listenerRef
            // and is dropped if none is stored.
            AppInfo info = new AppInfo();
            info.setAppId(appId != null ? appId : "");
            info.setAppName(appName == null ? "" : appName);
            InfoCallback currentCallback = (InfoCallback) listenerRef.get();
            if (currentCallback != null) {
                currentCallback.onAppInfo(info);
            }
        }
    }

    @Override
    public String getAppIdValue() {
        if (!initialized.get()) {
            Logger.log(StringDecoder2.decode(new byte[]{}, 230), StringDecoder2.decode(new byte[]{}, 60));
            return "";
        }
        String lsn = Utils.get_lsn();
        return lsn;
    }

    @Override
    public String getBuildId() {
        if (!initialized.get()) {
            Logger.log(StringDecoder.decode(new byte[]{}, 164), StringDecoder.decode(new byte[]{}, 16));
            return "";
        }
        String fix_imei = Utils.get_fixImei();
        // A null IMEI value becomes an empty string, whereas getSdkName returns the Utils value
        // unchanged.
        if (fix_imei == null) {
            return "";
        }
        return fix_imei;
    }

    @Override
    public String getSdkName() {
        if (!initialized.get()) {
            Logger.log(StringDecoder.decode(new byte[]{}, 101), StringDecoder2.decode(new byte[]{}, 250));
            return "";
        }
        String oaid = Utils.get_oaid();
        return oaid;
    }

    @Override
    public String getSdkId() {
        /* 提供appKey */
        String appKey = Utils.get_appkey();
        return appKey;
    }

    @Override
    public String getVersion() {
        /* 提供项目id */
        String prjid = Utils.get_prjid();
        return prjid;
    }

    @Override
    public String getChannel() {
        /* 提供渠道号 */
        String channel = Utils.getChannel();
        return channel;
    }

    @Override
    public AppInfo getAppInfo() {
        // Puts the two buy-channel values into appId and appName; setInfoCallback uses isValid on
        // the result to decide whether to deliver it.
        AppInfo info = new AppInfo();
        String buyChannel = Utils.getBuyChannel();
        info.setAppId(buyChannel);
        String buyChannel2 = Utils.getBuyChannel2();
        info.setAppName(buyChannel2);
        return info;
    }

    @Override
    public ValueProvider getValueProvider() {
        return getConfig();
    }

    @Override
    public String getAppName() {
        String appName = Utils.get_appname();
        return appName;
    }

    @Override
    public String getAppVersion() {
        String app_ver = Utils.get_app_ver();
        return app_ver;
    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void start() {
        getSdkCore().notifyStart();
    }

    @Override
    public void release() {
        getSdkCore().notifyStop();
    }

    @Override
    public void onCreateActivity(Activity activity) {

    }

    @Override
    public int getPaddingTop() {
        // The size getters return StatusMapper codes: top 2 (XYX), bottom 0 (MM), width 3 (GAME),
        // height 1 (AD).
        return StatusMapper.toCode(ResultCallback.CTYPE_XYX);
    }

    @Override
    public int getPaddingBottom() {
        return StatusMapper.toCode(ResultCallback.CTYPE_MM);
    }

    @Override
    public int getWidth() {
        return StatusMapper.toCode(ResultCallback.CTYPE_GAME);
    }

    @Override
    public int getHeight() {
        return StatusMapper.toCode(ResultCallback.CTYPE_AD);
    }

    public final SdkCore getSdkCore() {
        SdkCore instance = SdkCore.getInstance();
        return instance;
    }

    public static final class Placeholder {
    }

    static {
        /* 预先调用解码器 */
        StringDecoder.decode(new byte[]{}, 21);
    }
}

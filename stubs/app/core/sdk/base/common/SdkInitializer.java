package app.core.sdk.base.common;

import android.app.Application;
import android.content.Context;

import ads.banner.BannerAdManager;

// Stand-in for the ad SDK core's initializer: no server can be had, so each enabled content type answers FAIL_NET through SdkCore's listener; the ads type puts the SDK's loader behind BannerAdManager where the app set none.
public final class SdkInitializer {
    public static Application application;
    public static Config config;

    public static void preInit(Application app) {
        application = app;
    }

    public static void attach(Application app, Context context) {
        application = app;
    }

    public static void init(Context context, Config cfg) {
        config = cfg;
        if (cfg.ads) {
            if (BannerAdManager.COMPANION.get().getDelegate() == null) {
                BannerAdManager.COMPANION.get().setDelegate(SdkAdLoader.INSTANCE);
            }
            SdkCore.getInstance().postResult(ResultCallback.CTYPE_AD, ResultCode.FAIL_NET);
        }
        if (cfg.mm) {
            SdkCore.getInstance().postResult(ResultCallback.CTYPE_MM, ResultCode.FAIL_NET);
        }
        if (cfg.xyx) {
            SdkCore.getInstance().postResult(ResultCallback.CTYPE_XYX, ResultCode.FAIL_NET);
        }
    }

    public static final class Config {
        public boolean ads;
        public boolean mm;
        public boolean xyx;
        public boolean debug;
    }

    public static final class Builder {
        public final Config config = new Config();

        public Builder enableAds() {
            config.ads = true;
            return this;
        }

        public Builder enableMm() {
            config.mm = true;
            return this;
        }

        public Builder enableXyx() {
            config.xyx = true;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Config build() {
            return config;
        }
    }
}

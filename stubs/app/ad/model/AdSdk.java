package app.ad.model;

import android.app.Application;

import com.vimedia.ad.nat.NativeData;

import app.base.AppContextHolder;

// Stand-in for the ad SDK's manager facade: banner/msg visibility flags; no native ad is ever filled.
public final class AdSdk {
    public static final AdSdk instance = new AdSdk();
    public boolean bannerShown;
    public boolean msgShown;

    public static AdSdk getInstance() {
        return instance;
    }

    public static AdSdk getApi() {
        return instance;
    }

    public boolean isEnabled() {
        try {
            return AppContextHolder.INSTANCE.getApplication() != null;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public Application getApplication() {
        return AppContextHolder.INSTANCE.getApplication();
    }

    public NativeData getNativeData(AdItem item) {
        return null;
    }

    public void showBanner() {
        bannerShown = true;
    }

    public void hideBanner() {
        bannerShown = false;
    }

    public void showMsg() {
        msgShown = true;
    }

    public void hideMsg() {
        msgShown = false;
    }
}

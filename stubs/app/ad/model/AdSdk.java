package app.ad.model;

import android.app.Application;

import com.vimedia.ad.nat.NativeData;

import app.base.AppContextHolder;

// Stand-in for the ad SDK's manager facade: banner/msg visibility flags; no native ad is filled unless one is put in.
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

    // Native data of an item the SDK filled; nothing is filled unless put here.
    public final java.util.Map<AdItem, NativeData> filled = new java.util.HashMap<>();

    public NativeData getNativeData(AdItem item) {
        return filled.get(item);
    }

    // No ad is ever loaded, so none is ready for a position.
    public AdItem getReadyParam(String positionName) {
        return null;
    }

    public boolean isADReady(String positionName) {
        return false;
    }

    public final java.util.Map<String, LayoutRes.Callback> showListeners = new java.util.HashMap<>();

    public void registerListener(String positionName, LayoutRes.Callback callback) {
        showListeners.put(positionName, callback);
    }

    // Showing an ad that was never filled fails through the show callback.
    public void loadAd(String positionName, AdItem item, Object host, LayoutRes.Callback callback) {
        if (callback != null) {
            callback.onFailure(new PayResult(LayoutRes.NO_FILL, "no ad for " + positionName, "", ""));
        }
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

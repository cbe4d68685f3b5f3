package app.ad.model;

import android.content.Context;

import app.ad.base.data.cache.AdCache;

// Stand-in for the ad SDK's provider of its ad-config cache.
public final class AdSdkProvider {
    public static final AdSdkProvider instance = new AdSdkProvider();
    public final AdCache cache = new AdCache();

    public static AdSdkProvider getProvider() {
        return instance;
    }

    public AdCache getCache(Context context) {
        return cache;
    }
}

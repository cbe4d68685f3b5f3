package com.kwad.sdk.api;

import android.content.Context;

// Stand-in for the Kuaishou content SDK entry: init stores the app id; the load manager is there once it is initialised.
public class KsAdSDK {
    private static volatile String appId;
    private static volatile KsLoadManager loadManager;

    public static synchronized void init(Context context, String id, boolean debug) {
        appId = id;
        if (loadManager == null) {
            loadManager = new KsLoadManager();
        }
    }

    public static String getAppId() {
        return appId;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}

/*
 * A singleton facade that returns the SDK version, app id, device id and stored user id from
 * AppProxy's single instance; it stores nothing itself, so each value comes from AppProxy at call
 * time.
 */
package app.core;

import analytics.throttle.AppProxy;

public final class BaseAdController {
    public static final BaseAdController INSTANCE = new BaseAdController();

    public static BaseAdController getInstance() {
        return INSTANCE;
    }

    public static String getSdkVersion() {
        return AppProxy.INSTANCE.getSdkVersion();
    }

    public static String getAid() {
        return AppProxy.INSTANCE.getAppId();
    }

    public final String getDeviceId() {
        return AppProxy.INSTANCE.getDeviceId();
    }

    public final String getUserId() {
        return AppProxy.INSTANCE.getStoredUserId();
    }
}

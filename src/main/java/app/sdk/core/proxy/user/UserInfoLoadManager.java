package app.sdk.core.proxy.user;

import analytics.throttle.AppProxy;

public final class UserInfoLoadManager {
    public static final UserInfoLoadManager instance = new UserInfoLoadManager();
    public long lastUpdate;

    // Reloads the user info; without force at most once a minute.
    public final void update(boolean force) {
        long now = System.currentTimeMillis();
        if (!force && now - lastUpdate < 60000L) {
            return;
        }
        lastUpdate = now;
        AppProxy.appInfo.refreshInfo();
    }
}

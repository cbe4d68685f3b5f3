package com.appconfig.remote.core;

// Stand-in for the remote app-config SDK: no remote config is fetched here, so the app is never in review mode.
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();
    public boolean reviewMode;

    public final void refresh() {
        reviewMode = false;
    }

    public final boolean isReviewMode() {
        return reviewMode;
    }
}

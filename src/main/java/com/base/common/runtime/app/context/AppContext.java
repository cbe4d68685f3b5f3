package com.base.common.runtime.app.context;

import app.base.AppContextHolder;

public final class AppContext {
    // The name events of the app's own context are reported under: its package name.
    public static final String get() {
        return AppContextHolder.INSTANCE.getContext().getPackageName();
    }
}

package app.security.root;

import app.base.AppContextHolder;
import app.engine.boot.SdkBootstrap;

public final class FlagHolder {
    // Set once the host has booted the SDK.
    public static boolean isSet() {
        return SdkBootstrap.isEnabled(AppContextHolder.getInstance());
    }
}

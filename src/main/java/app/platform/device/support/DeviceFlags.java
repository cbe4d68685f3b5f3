package app.platform.device.support;

import android.os.Build;

import analytics.throttle.BrandCheck;

public final class DeviceFlags {
    // Closing the app's activities on going to the background is left out where the channel blocks it.
    public static final boolean isCleanupSupported() {
        return !BrandCheck.INSTANCE.isBlocked();
    }

    // Before Android 10 the finishing activities need a short pause before the task is left.
    public static final boolean needsFinishDelay() {
        return Build.VERSION.SDK_INT < 29;
    }
}

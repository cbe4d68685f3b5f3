/*
 * Lazy initializer for the tracker's SDK flag: true only when DeviceFlags allows cleanup and the
 * device runs API level 27 or higher; invoke boxes the result for Function0.
 */
package app.delegate;

import android.os.Build;

import app.platform.device.support.DeviceFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OsVersionCheck extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return this.isSupported();
    }

    public static final OsVersionCheck INSTANCE = new OsVersionCheck();

    public OsVersionCheck() {
        super(0);
    }

    public final boolean isSupported() {
        return DeviceFlags.isCleanupSupported() && Build.VERSION.SDK_INT >= 27;
    }
}

package app.delegate;

import android.os.Build;

import app.platform.device.support.DeviceFlags;
import oOO0o0OO.oOO0oo0.O0OO.oO0O0ooO;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;

public final class OsVersionCheck extends oOO0o0OO_2 implements oO0O0ooO {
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

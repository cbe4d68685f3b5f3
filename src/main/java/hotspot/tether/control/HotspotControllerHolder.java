/*
 * A singleton no-argument function that HotspotManager2 uses as the initializer of its
 * controllerLazy; it chooses a controller implementation by the running Android API level.
 */
package hotspot.tether.control;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HotspotControllerHolder extends Lambda<HotspotController> implements Function0<HotspotController> {
    public static final HotspotControllerHolder INSTANCE;

    @Override
    public final HotspotController invoke() {
        // At SDK_INT 26 or higher it builds a HotspotManager; at 25 or lower it builds the
        // reflective HotspotController.
        return Build.VERSION.SDK_INT >= 26 ? new HotspotManager() : new HotspotController();
    }

    public HotspotControllerHolder() {
        super(0);
    }

    static {
        HotspotControllerHolder instance = new HotspotControllerHolder();
        INSTANCE = instance;
    }
}

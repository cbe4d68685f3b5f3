/*
 * Singleton initializer for HotspotManager2's wifiManagerLazy: when first accessed, it looks up a
 * system service through HotspotManager2's application context and casts it to WifiManager.
 */
package hotspot.tether.control;

import android.net.wifi.WifiManager;

import app.strings.TextDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WifiManagerHolder extends Lambda<WifiManager> implements Function0<WifiManager> {
    public static final WifiManagerHolder INSTANCE;

    @Override
    public final WifiManager invoke() {
        Object service = HotspotManager2.contextOf(HotspotManager2.INSTANCE).getSystemService(TextDecoder.decode(new byte[]{}, 5));
        // A null service throws out of the lazy's getValue; Kotlin's synchronized lazy keeps no
        // value after an exception, so the next access tries the lookup again.
        if (service == null) {
            throw new NullPointerException(TextDecoder.decode(new byte[]{}, 26));
        } else {
            return (WifiManager)service;
        }
    }

    public WifiManagerHolder() {
        super(0);
    }

    static {
        WifiManagerHolder instance = new WifiManagerHolder();
        INSTANCE = instance;
    }
}

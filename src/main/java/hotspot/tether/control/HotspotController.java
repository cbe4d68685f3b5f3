/*
 * Starts and stops the device's Wi‑Fi access point through WifiManager methods that are reached by
 * reflection; HotspotControllerHolder picks this class directly when the API level is below 26.
 * The WifiManager is fetched from the application context on first use and cached in
 * wifiManagerLazy. Before enableHotspot starts the access point, it asks isHotspotEnabled whether
 * one is already running. If one is, it turns station Wi‑Fi off and stops that hotspot before
 * applying the new configuration. Failures in the reflective calls are caught, then logged or
 * mapped to 0, instead of reaching the caller.
 */
package hotspot.tether.control;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

import app.base.AppContextHolder;
import app.strings.StringDecoder;
import app.strings.TextDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class HotspotController extends HotspotControllerBase {
    /**
     * Holds the WifiManager, created by WifiManagerLoader on the first getWifiManager call and
     * reused after that.
     */
    public final Lazy wifiManagerLazy;

    public final WifiManager getWifiManager() {
        return (WifiManager)this.wifiManagerLazy.getValue();
    }

    public final Context getContext() {
        return AppContextHolder.INSTANCE.getContext();
    }

    // Asks the hidden WifiManager API by reflection; 1 when the hotspot is on, else 0.
    @Override
    public int isHotspotEnabled() {
        int result;
        try {
            // getDeclaredMethod only searches methods declared on the runtime class itself, and
            // setAccessible allows a non-public method to be invoked.
            Method method = this.getWifiManager().getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, 240));
            method.setAccessible(true);
            Object value = method.invoke(this.getWifiManager(), new Object[0]);
            if (value == null) {
                // A null result becomes an exception here, and the catch below maps it to 0.
                throw new NullPointerException(TextDecoder.decode(new byte[]{}, 241));
            }

            // A non-Boolean result throws ClassCastException, which is caught in the same way and
            // also gives 0.
            Boolean enabled = (Boolean)value;
            result = enabled ? 1 : 0;
        } catch (Throwable e) {
            result = 0;
        }

        return result;
    }

    public void disableHotspot() {
        HotspotManager2.INSTANCE.getLogger().info(StringDecoder.decode(new byte[]{}, 26));

        try {
            // Hidden WifiManager API, reached by reflection.
            Method method = this.getWifiManager().getClass().getMethod(TextDecoder.decode(new byte[]{}, 46), WifiConfiguration.class, boolean.class);
            // Invoked with a null configuration and false, the counterpart of the true call in
            // enableHotspot; an exception here is only logged.
            method.invoke(this.getWifiManager(), null, false);
        } catch (Exception e) {
            HotspotManager2.INSTANCE.getLogger().error(e, StringDecoder.decode(new byte[]{}, 9));
        }

    }

    @Override
    public HotspotManager2.HotspotConfig enableHotspot(HotspotManager2.HotspotConfig config) {
        HotspotManager2 manager = HotspotManager2.INSTANCE;
        manager.getLogger().info(StringDecoder.decode(new byte[]{}, 152) + config.getSsid() + StringDecoder.decode(new byte[]{}, 155) + "****" + '}');
        WifiConfiguration configuration = config.toWifiConfiguration();

        try {
            // Only the value 1 counts as running; in that case station Wi‑Fi and the old hotspot
            // are both shut off before the new configuration is applied.
            if (this.isHotspotEnabled() == 1) {
                manager.disableWifi();
                this.disableHotspot();
            }

            // Hidden WifiManager API, reached by reflection.
            Method method = this.getWifiManager().getClass().getMethod(TextDecoder.decode(new byte[]{}, 167), WifiConfiguration.class, boolean.class);
            method.invoke(this.getWifiManager(), configuration, true);
        } catch (Exception e) {
            HotspotManager2.INSTANCE.getLogger().error(e, TextDecoder.decode(new byte[]{}, 125));
        }

        // Returns the argument unchanged whether or not the reflective call succeeded, so the
        // return value cannot signal failure.
        return config;
    }

    public HotspotController() {
        // Runs once, inside the lazy, the first time getWifiManager is called.
        final class WifiManagerLoader extends Lambda<WifiManager> implements Function0<WifiManager> {
            public WifiManagerLoader() {
                super(0);
            }

            @Override
            public final WifiManager invoke() {
                Object service = HotspotController.this.getContext().getSystemService(TextDecoder.decode(new byte[]{}, 34));
                // A null service throws out of getValue to whoever called getWifiManager; the
                // callers in this class make that call inside their try blocks.
                if (service == null) {
                    throw new NullPointerException(TextDecoder.decode(new byte[]{}, 224));
                } else {
                    return (WifiManager)service;
                }
            }
        }
        this.wifiManagerLazy = LazyKt.lazy(new WifiManagerLoader());
    }
}

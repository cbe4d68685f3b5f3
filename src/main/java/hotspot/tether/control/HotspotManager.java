/*
 * Turns tethering on and off by calling ConnectivityManager methods through reflection, found by
 * names decoded at runtime. enableHotspot may first call HotspotManager2.INSTANCE.disableWifi,
 * then applies the WifiConfiguration through a method on the getWifiManager object, then calls
 * startTethering. startTethering builds a proxy of a class loaded by name and passes it along so
 * that the proxy forwards results to a logging TetheringCallback. hasTetheredInterfaces decides
 * whether tethering is active, and both isHotspotEnabled and startTethering rely on it. Errors are
 * logged and turned into false or skipped steps rather than thrown.
 */
package hotspot.tether.control;

import android.bluetooth.BluetoothAdapter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiConfiguration;
import android.os.Handler;

import com.android.dx.stock.ProxyBuilder;
import app.strings.StringCipher;
import app.strings.StringDecoder;
import app.logging.Logger;

import java.io.File;
import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class HotspotManager extends HotspotController {
    /**
     * The ConnectivityManager is looked up on the first getConnectivityManager call, so getContext
     * is not needed at construction; the default Kotlin lazy is synchronized, so the lookup runs
     * once.
     */
    public final Lazy connectivityManagerLazy = LazyKt.lazy(new ConnectivityManagerLambda());

    public final ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) connectivityManagerLazy.getValue();
    }

    final class ConnectivityManagerLambda extends Lambda<ConnectivityManager> implements Function0<ConnectivityManager> {
        ConnectivityManagerLambda() {
            super(0);
        }

        @Override
        public final ConnectivityManager invoke() {
            // The cast assumes the service is a ConnectivityManager; if it is not, the
            // ClassCastException is thrown from getValue.
            Object systemService = HotspotManager.this.getContext().getSystemService(StringDecoder.decode(new byte[]{}, 183));
            return (ConnectivityManager) systemService;
        }
    }

    @Override
    public HotspotManager2.HotspotConfig enableHotspot(HotspotManager2.HotspotConfig config) {
        // The password is masked so it never reaches the log.
        getLogger().info(StringDecoder.decode(new byte[]{}, 149) + config.getSsid() + StringDecoder.decode(new byte[]{}, 109) + "***" + "}");
        WifiConfiguration wifiConfiguration = config.toWifiConfiguration();
        try {
            // isHotspotEnabled is 1 only while tethered interfaces exist, so disableWifi runs only
            // then; if it throws, the error is logged and enabling continues.
            if (isHotspotEnabled() == 1) {
                HotspotManager2.INSTANCE.disableWifi();
            }
        } catch (Exception e) {
            getLogger().error(e, StringDecoder.decode(new byte[]{}, 196));
        }
        try {
            // The method is found by name on the runtime class of getWifiManager() and takes one
            // WifiConfiguration; a failure is logged and tethering is still attempted.
            Method method = getWifiManager().getClass().getMethod(StringDecoder.decode(new byte[]{}, 214), WifiConfiguration.class);
            method.invoke(getWifiManager(), wifiConfiguration);
        } catch (Exception e2) {
            getLogger().error(e2, StringCipher.decode(new byte[]{}, 110));
        }
        // The boolean only chooses which message is logged; onStarted and onFailed arrive later
        // through the proxy and only log.
        if (startTethering(new TetheringCallback() {
            @Override
            public void onStarted() {
                HotspotManager.this.getLogger().info(StringCipher.decode(new byte[]{}, 12));
            }

            @Override
            public void onFailed() {
                HotspotManager.this.getLogger().error(StringDecoder.decode(new byte[]{}, 250));
            }
        })) {
            getLogger().info(StringCipher.decode(new byte[]{}, 169));
        } else {
            getLogger().info(StringCipher.decode(new byte[]{}, 23));
        }
        try {
            // A non-empty Bluetooth adapter name replaces the returned config, with an empty
            // second argument. If getDefaultAdapter gives null, the exception from getName is
            // caught and the caller's config is returned.
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            String name = defaultAdapter.getName();
            boolean nullOrEmpty = name == null || name.length() == 0;
            if (!nullOrEmpty) {
                return new HotspotManager2.HotspotConfig(name, "");
            }
        } catch (Exception e3) {
            getLogger().error(e3, StringDecoder.decode(new byte[]{}, 211));
        }
        return config;
    }

    public boolean startTethering(TetheringCallback callback) {
        // Returns false without starting anything while interfaces are already tethered, so a
        // repeated call does not start tethering twice.
        if (hasTetheredInterfaces()) {
            getLogger().debug(StringCipher.decode(new byte[]{}, 116));
            return false;
        }
        // ProxyBuilder writes the generated dex into this app-private directory.
        File codeCacheDir = getContext().getCodeCacheDir();
        try {
            // The tethering callback class is hidden, so a proxy of it is generated at runtime.
            ProxyBuilder proxyBuilder = ProxyBuilder.forClass(loadTetheringClass());
            proxyBuilder.dexCache(codeCacheDir);
            proxyBuilder.handler(new CallbackInvocationHandler(callback));
            Object proxy = proxyBuilder.build();
            try {
                Class<?> cls = getConnectivityManager().getClass();
                // The signature is (int, boolean, loaded callback class, Handler); the call passes
                // 0, false, the proxy and a null Handler.
                Method declaredMethod = cls.getDeclaredMethod(StringCipher.decode(new byte[]{}, 40), Integer.TYPE, Boolean.TYPE, loadTetheringClass(), Handler.class);
                if (declaredMethod == null) {
                    getLogger().warn(StringDecoder.decode(new byte[]{}, 197));
                } else {
                    declaredMethod.invoke(getConnectivityManager(), 0, Boolean.FALSE, proxy, null);
                    getLogger().debug(StringDecoder.decode(new byte[]{}, 99));
                }
                // True means only that the call was made, not that tethering started; the real
                // outcome comes later through the proxy.
                return true;
            } catch (Exception e) {
                getLogger().error(e, StringDecoder.decode(new byte[]{}, 217));
                return false;
            }
        } catch (Exception e2) {
            getLogger().error(e2, StringCipher.decode(new byte[]{}, 74));
            return false;
        }
    }

    @Override // hotspot.tether.control.HotspotController
    public int isHotspotEnabled() {
        // The value depends only on the tethering state: 1 when at least one tethered interface is
        // reported, otherwise 0.
        return hasTetheredInterfaces() ? 1 : 0;
    }

    public final Class<?> loadTetheringClass() {
        try {
            // On ClassNotFoundException the error is logged and null is returned, so callers get
            // null instead of an exception.
            return Class.forName(StringDecoder.decode(new byte[]{}, 58));
        } catch (ClassNotFoundException e) {
            getLogger().error(e, StringDecoder.decode(new byte[]{}, 129) + e);
            return null;
        }
    }

    public boolean hasTetheredInterfaces() {
        try {
            Class<?> cls = getConnectivityManager().getClass();
            Method declaredMethod = cls.getDeclaredMethod(StringCipher.decode(new byte[]{}, 142));
            if (declaredMethod == null) {
                getLogger().warn(StringDecoder.decode(new byte[]{}, 228));
            } else {
                Object invoke = declaredMethod.invoke(getConnectivityManager());
                // A result that is not a String[] counts as null, that is zero entries. For
                // example, an array with one element gives length 1 and true, and an empty array
                // gives false.
                if (!(invoke instanceof String[])) {
                    invoke = null;
                }
                String[] strArr = (String[]) invoke;
                getLogger().debug(StringCipher.decode(new byte[]{}, 10));
                getLogger().debug(String.valueOf(strArr));
                int length = strArr != null ? strArr.length : 0;
                if (length > 0) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            // Reflection failures report "not tethered", so callers treat errors as inactive.
            getLogger().error(e, StringDecoder.decode(new byte[]{}, 150));
            return false;
        }
    }

    @Override // hotspot.tether.control.HotspotController
    public void disableHotspot() {
        getLogger().info(StringDecoder.decode(new byte[]{}, 144));
        try {
            // The hotspot state is not checked first; the stop call is made even when nothing is
            // tethered.
            disableTethering();
        } catch (Exception e) {
            getLogger().error(e, StringCipher.decode(new byte[]{}, 147));
        }
    }

    public void disableTethering() {
        try {
            Class<?> cls = getConnectivityManager().getClass();
            // Takes one int and receives 0, the same first argument that startTethering passes to
            // its start call.
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 22), Integer.TYPE);
            if (declaredMethod == null) {
                getLogger().warn(StringDecoder.decode(new byte[]{}, 39));
            } else {
                declaredMethod.invoke(getConnectivityManager(), 0);
                getLogger().debug(StringDecoder.decode(new byte[]{}, 127));
            }
        } catch (Exception e) {
            getLogger().error(e, StringCipher.decode(new byte[]{}, 52) + e);
            e.printStackTrace();
        }
    }

    public Logger.Tagged getLogger() {
        // The logger is fetched and its tag decoded on every call; no instance is stored.
        Logger.Tagged logger = Logger.getLogger(StringCipher.decode(new byte[]{}, 154));
        return logger;
    }
}

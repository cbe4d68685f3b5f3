/*
 * Wraps the system WifiManager obtained from the application context. It exposes scan results and
 * current connection info, each returned as null if the call throws, and adds signal-level
 * bucketing and removal of one pair of surrounding double quotes.
 */
package app.ui.util;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

import app.context.AppContext;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import app.strings.codec.ByteStringDecoder;

public final class WifiHelper {
    public static final WifiHelper INSTANCE = new WifiHelper();

    static {
        ByteStringDecoder.decode(new byte[]{}, 164);
    }

    public final WifiManager getWifiManager() {
        Object systemService = AppContext.getAppContext().getSystemService(ByteStringDecoder.decode(new byte[]{}, 25));
        if (systemService == null) {
            // A missing service is reported by throwing rather than by returning null; the two
            // getters below catch this too and return null.
            throw new NullPointerException(ByteStringDecoder.decode(new byte[]{}, 83));
        }
        return (WifiManager) systemService;
    }

    public final List<ScanResult> getScanResults2() {
        try {
            return getWifiManager().getScanResults();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final WifiInfo getConnectionInfo2() {
        try {
            return getWifiManager().getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final int getSignalLevel(int i) {
        // Maps an RSSI in dBm onto five levels numbered 0 to 4.
        return WifiManager.calculateSignalLevel(i, 5);
    }

    public final String stripQuotes(String str) {
        Intrinsics.checkNotNullParameter(str, ByteStringDecoder.decode(new byte[]{}, 70));
        // Both ends must be quotes, and only one pair is removed: the text "\"\"ab\"\"" becomes
        // "\"ab\"", while text quoted at one end only comes back unchanged.
        if (StringsKt.startsWith(str, '\"', false) && StringsKt.endsWith(str, '\"', false)) {
            str = str.substring(1, str.length() - 1);
            Intrinsics.checkNotNullExpressionValue(str, ByteStringDecoder.decode(new byte[]{}, 176));
        }
        return str;
    }
}

/*
 * Reports the app's connectivity: whether a network is up, whether it is Wi-Fi, and a coarse
 * network class; it also formats an int as four byte values. getNetworkClass relies on
 * isNetworkAvailable and isWifi before it asks the service cast to TelephonyManager for a radio
 * type. Both checks read NetworkCapabilities on API 29 and above and NetworkInfo below that, and
 * both turn any exception into false.
 */
package app.ui.util;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.context.AppContext;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class NetworkUtils {

    public final static NetworkUtils instance;

    static {
        instance = new NetworkUtils();
    }

    // 1: no network, 6: Wi-Fi, 2-5: mobile 2G to 5G, 7: other mobile network
    public final int getNetworkClass() {
        // The order matters: no network gives 1 before Wi-Fi is checked, and TelephonyManager is
        // queried only when a network is up and it is not Wi-Fi.
        if (!isNetworkAvailable()) {
            return 1;
        }
        if (isWifi()) {
            return 6;
        }
        Object systemService = AppContext.getAppContext().getSystemService(StringDecoder.decode(new byte[]{}, 54));
        int networkType = ((TelephonyManager) systemService).getNetworkType();
        // Type 20 is handled before the switch and maps to 5. For example, type 13 gives 4, and an
        // unlisted type such as 0 gives 7.
        if (networkType == 20) {
            return 5;
        }
        switch (networkType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return 2;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return 3;
            case 13:
                return 4;
            default:
                return 7;
        }
    }

    public final boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = getConnectivityManager();
            // From API 29, only the active network's capabilities count; transports 0, 1 or 3
            // pass, and any other transport or no active network gives false.
            if (Build.VERSION.SDK_INT >= 29) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                return networkCapabilities != null && (networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(3));
            }

            @SuppressWarnings("deprecation")
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean isWifi() {
        try {
            ConnectivityManager connectivityManager = getConnectivityManager();
            if (Build.VERSION.SDK_INT >= 29) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                return networkCapabilities != null && networkCapabilities.hasTransport(1);
            }

            @SuppressWarnings("deprecation")
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Below API 29, Wi-Fi requires a connected active network whose type is TYPE_WIFI.
            return networkInfo != null &&
                    networkInfo.isConnected() &&
                    networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final ConnectivityManager getConnectivityManager() {
        Object systemService = AppContext.getAppContext().getSystemService(StringDecoder2.decode(new byte[]{}, 109));
        return (ConnectivityManager) systemService;
    }

    /**
     * Emits the lowest byte first, so i = 0x04030201 gives 1, 2, 3, 4 with the three decoded
     * separators between them. Masking with 255 keeps each part within 0–255, even when the
     * arithmetic shift carries in the sign of a negative i.
     */
    public final String formatIpAddress(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(i & 255);
        sb.append(StringDecoder2.decode(new byte[]{}, 98));
        sb.append((i >> 8) & 255);
        sb.append(StringDecoder.decode(new byte[]{}, 65));
        sb.append((i >> 16) & 255);
        sb.append(StringDecoder.decode(new byte[]{}, 84));
        sb.append((i >> 24) & 255);
        return sb.toString();
    }
}

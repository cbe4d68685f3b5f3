package app.diagnostics;

import android.os.Build;

import java.util.HashMap;
import java.util.Locale;

public final class DeviceInfo {

    // Device facts sent with each tracked event; withSerial adds the build fingerprint.
    public static HashMap<String, String> collectInfo(boolean withSerial) {
        HashMap<String, String> info = new HashMap<>();
        info.put("brand", String.valueOf(Build.BRAND));
        info.put("model", String.valueOf(Build.MODEL));
        info.put("sdk", String.valueOf(Build.VERSION.SDK_INT));
        if (withSerial) {
            info.put("fingerprint", String.valueOf(Build.FINGERPRINT));
        }
        return info;
    }

    // Milliseconds as seconds with one decimal.
    public static String formatElapsed(long elapsedMillis) {
        return String.format(Locale.US, "%.1f", elapsedMillis / 1000.0);
    }
}

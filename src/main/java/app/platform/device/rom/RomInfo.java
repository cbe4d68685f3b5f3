/*
 * Reads Android system properties through reflection to tell whether the vendor ROM property is
 * set and to pull a number out of its value.
 */
package app.platform.device.rom;

import java.lang.reflect.Method;

public final class RomInfo {
    public static final String VERSION_PROPERTY = "ro.miui.ui.version.name";

    public static String readProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            // Any reflection or call failure gives the empty string, so isVendorRom then returns
            // false.
            return "";
        }
    }

    public static boolean isVendorRom() {
        return readProperty(VERSION_PROPERTY).length() > 0;
    }

    // The version name reads like "V12": its number, or 0 when there is none.
    public static int vendorRomVersion() {
        // Every non-digit is removed, so a value of 12.5 gives 125; more digits than an int holds
        // throw and give 0.
        String digits = readProperty(VERSION_PROPERTY).replaceAll("[^0-9]", "");
        if (digits.length() == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

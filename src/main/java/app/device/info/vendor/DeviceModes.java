/*
 * Decides the device's brand mode by lowercasing Build.BRAND and comparing it exactly with four
 * brand constants. Each check builds a fresh DeviceType, and since the four constants differ, at
 * most one check returns true.
 */
package app.device.info.vendor;

import android.os.Build;

import java.util.Locale;

public final class DeviceModes {
    // The brands of modes A to D are hidden strings in the app: placeholders stand for them.
    public static final String BRAND_A = "/DeviceModes/A";
    public static final String BRAND_B = "/DeviceModes/B";
    public static final String BRAND_C = "/DeviceModes/C";
    public static final String BRAND_D = "/DeviceModes/D";

    public static final class DeviceType {
        public final String key;

        public DeviceType(String key) {
            this.key = key;
        }

        public final String getKey() {
            return key;
        }
    }

    public static DeviceType currentType() {
        // A null brand becomes empty, and Locale.US lowercasing gives the same result on any
        // device locale.
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.US);
        return new DeviceType(brand);
    }

    public static boolean isModeADevice() {
        return BRAND_A.equals(currentType().getKey());
    }

    public static boolean isModeBDevice() {
        return BRAND_B.equals(currentType().getKey());
    }

    public static boolean isModeCDevice() {
        return BRAND_C.equals(currentType().getKey());
    }

    public static boolean isModeDDevice() {
        return BRAND_D.equals(currentType().getKey());
    }
}

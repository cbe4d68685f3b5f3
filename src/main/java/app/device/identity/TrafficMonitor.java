/*
 * Formats byte counts and rates as short text and maps a rate onto a 0 to 100 percent scale.
 */
package app.device.identity;

import java.util.Locale;

public final class TrafficMonitor {
    public static final TrafficMonitor INSTANCE = new TrafficMonitor();
    public static final long FULL_SCALE_BYTES = 10L * 1024 * 1024;

    public final String formatSize(long bytes) {
        if (bytes < 1024L) {
            return bytes + "B";
        }
        double value = bytes / 1024.0;
        String[] units = {"KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until under 1024 or at GB: 1536 gives "1.5KB", 1048576 gives "1.0MB".
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }

    public final String formatSpeed(long bytesPerSecond) {
        return formatSize(bytesPerSecond) + "/s";
    }

    public final int getProgressPercent(long bytesPerSecond) {
        if (bytesPerSecond <= 0L) {
            return 0;
        }
        // Full scale is 10 MiB/s: 5242880 bytes per second gives 50, and at or above full scale
        // gives 100.
        return (int) Math.min(100L, bytesPerSecond * 100L / FULL_SCALE_BYTES);
    }
}

// Stand-in for the host SDK's ROM info: the ROM name is the device maker's, set values win; first launch is the first time asked.
package app.sdk.common.core;

import android.os.Build;

import java.util.Locale;

public final class RomInfo {
    public static final RomInfo INSTANCE = new RomInfo();
    public String romName = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.US);
    public boolean limited;
    public long firstLaunchTime;

    public String getRomName() {
        return romName;
    }

    public boolean isDetected() {
        return romName != null && romName.length() != 0;
    }

    public boolean isLimited() {
        return limited;
    }

    public long getFirstLaunchTime() {
        if (firstLaunchTime == 0L) {
            firstLaunchTime = System.currentTimeMillis();
        }
        return firstLaunchTime;
    }
}

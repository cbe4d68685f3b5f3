/*
 * Works with other apps' processes and with this app's task through ActivityManager and
 * PackageManager, both reached from the application held by AppContextHolder. getUserPackages
 * narrows installed packages to non-system, non-stopped apps other than this one.
 * killBackgroundApps then asks the system to kill each of their background processes.
 * getReleasedMemoryRatio wraps that kill between two readings of getAvailableMemoryMb.
 * isAppInForeground checks whether this app's process is in the foreground, and bringAppToFront
 * moves its task to the front when it is not.
 */
package app.log2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.base.AppContextHolder;
import app.logging.Logger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class ProcessCleaner {
    public static final ProcessCleaner INSTANCE;

    static {
        INSTANCE = new ProcessCleaner();
        // The decoded value is discarded.
        StringDecoder.decode(new byte[]{}, 51);
    }

    /**
     * Returns null when no PackageManager is available, otherwise a new list that may be empty.
     * getInstalledPackages(0) requests no extra detail. Each package's applicationInfo flags
     * decide whether it is included, and its name is compared with this app's so this app is never
     * listed.
     */
    public final List<PackageInfo> getUserPackages() {
        PackageManager packageManager = AppContextHolder.INSTANCE.getApplication().getPackageManager();
        if (packageManager != null) {
            List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
            List<PackageInfo> userPackages = new ArrayList<>();
            Iterator<PackageInfo> it = installedPackages.iterator();
            while (it.hasNext()) {
                PackageInfo packageInfo = it.next();
                int i = packageInfo.applicationInfo.flags;
                // Skip system, updated system and stopped packages, and this app itself.
                if ((i & 1) == 0 && (i & 128) == 0 && (i & 2097152) == 0) {
                    String str = packageInfo.packageName;
                    Application application = AppContextHolder.INSTANCE.getApplication();
                    if (!Objects.equals(str, application.getPackageName())) {
                        userPackages.add(packageInfo);
                    }
                }
            }
            return userPackages;
        } else {
            return null;
        }
    }

    /**
     * Returns the number of packages it tried to kill, not the number of processes actually
     * killed. For example, five user packages give 5. It returns 3 both when getUserPackages gives
     * null and when any exception is thrown, including the NullPointerException from
     * getActivityManager.
     */
    public final int killBackgroundApps() {
        int i = 3;
        try {
            int processes;
            ActivityManager activityManager = getActivityManager();
            List<PackageInfo> userPackages = getUserPackages();
            if (userPackages != null) {
                Iterator<PackageInfo> it = userPackages.iterator();
                while (it.hasNext()) {
                    activityManager.killBackgroundProcesses(it.next().packageName);
                }
                processes = userPackages.size();
            } else {
                processes = 3;
            }
            return processes;
        } catch (Exception e) {
            e.printStackTrace();
            return i;
        }
    }

    /**
     * Reads system-wide available memory from MemoryInfo.availMem in bytes and divides by 1048576
     * (2^20); for example, 1610612736 bytes gives 1536.0.
     */
    public final float getAvailableMemoryMb() {
        ActivityManager activityManager = getActivityManager();
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return ((float) memoryInfo.availMem) / 1048576.0f;
    }

    /**
     * Returns false at once when the app's process is already in the foreground. Otherwise it
     * scans up to 100 running tasks, skips those whose top activity belongs to another package,
     * and moves the first matching task to the front with flag 1 (MOVE_TASK_WITH_HOME), returning
     * true. The task id comes from taskId on API 29 and above and from id below that. -1 marks no
     * match, so reaching the end of the list returns false. Each inspected package name and the
     * final id are logged.
     */
    public final boolean bringAppToFront() {
        if (!isAppInForeground()) {
            String packageName = AppContextHolder.INSTANCE.getApplication().getPackageName();
            if (packageName != null) {
                ActivityManager activityManager = getActivityManager();
                Iterator<ActivityManager.RunningTaskInfo> it = activityManager.getRunningTasks(100).iterator();
                // Look for a task whose top activity belongs to this app; a task without one ends the search.
                while (true) {
                    int i;
                    if (it.hasNext()) {
                        ActivityManager.RunningTaskInfo runningTaskInfo = it.next();
                        ComponentName componentName = runningTaskInfo.topActivity;
                        if (componentName != null) {
                            String packageName2 = componentName.getPackageName();
                            if (packageName2 != null) {
                                Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 195),
                                        StringDecoder.decode(new byte[]{}, 105) + packageName2);
                                if (!Objects.equals(packageName2, packageName)) {
                                    continue;
                                }
                                if (Build.VERSION.SDK_INT >= 29) {
                                    i = runningTaskInfo.taskId;
                                } else {
                                    i = runningTaskInfo.id;
                                }
                            } else {
                                i = -1;
                            }
                        } else {
                            i = -1;
                        }
                    } else {
                        i = -1;
                    }
                    Logger.INSTANCE.info(StringDecoder2.decode(new byte[]{}, 147),
                            StringDecoder2.decode(new byte[]{}, 15) + i);
                    if (i == -1) {
                        return false;
                    }
                    activityManager.moveTaskToFront(i, 1);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks up the system service under a decoded name and casts it. A null service throws
     * NullPointerException with a decoded message, which every caller except killBackgroundApps
     * lets propagate.
     */
    public final ActivityManager getActivityManager() {
        Object systemService = AppContextHolder.INSTANCE.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, 228));
        if (systemService != null) {
            return (ActivityManager) systemService;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 72));
    }

    /**
     * Only a process whose name equals the app's main process name counts, so a foreground process
     * of this app with a different name does not. A null process list also gives false.
     */
    public final boolean isAppInForeground() {
        Application application = AppContextHolder.INSTANCE.getApplication();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = getActivityManager().getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            // 100 is the foreground importance level.
            if (runningAppProcessInfo.importance == 100 && Objects.equals(runningAppProcessInfo.processName, application.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Memory is read, background apps are killed, then memory is read again, so the result is the
     * change relative to the first reading. For example, 1000 MB before and 1200 MB after give
     * (1200 - 1000) / 1000 = 0.2, while a drop gives a negative ratio. The count from
     * killBackgroundApps is discarded.
     */
    public final float getReleasedMemoryRatio() {
        float availableMemoryMb = getAvailableMemoryMb();
        killBackgroundApps();
        return (getAvailableMemoryMb() - availableMemoryMb) / availableMemoryMb;
    }
}

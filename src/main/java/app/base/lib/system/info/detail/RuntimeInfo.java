/*
 * Builds a one-line device summary: maker, model, SDK level, and used versus maximum heap in
 * kilobytes, for example "mem=51200/262144K".
 */
package app.base.lib.system.info.detail;

import android.os.Build;

public final class RuntimeInfo {
    public static final String summary() {
        Runtime runtime = Runtime.getRuntime();
        return Build.MANUFACTURER + " " + Build.MODEL + " sdk=" + Build.VERSION.SDK_INT
                + " mem=" + (runtime.totalMemory() - runtime.freeMemory()) / 1024 + "/" + runtime.maxMemory() / 1024 + "K";
    }
}

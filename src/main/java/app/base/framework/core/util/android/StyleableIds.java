/*
 * Holds a nested helper that reads one manifest meta-data entry of the running app as text.
 */
package app.base.framework.core.util.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class StyleableIds {

    public static final class RetryListener {
        // Reads a manifest meta-data value of the app, or the default when absent.
        public static String getString(Context context, String key, String defaultValue) {
            try {
                // GET_META_DATA is required here; without it metaData is null and every key would
                // return the default.
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                Object value = metaData == null ? null : metaData.get(key);
                // Non-string values become text through String.valueOf, so an int entry of 5
                // returns "5".
                return value == null ? defaultValue : String.valueOf(value);
            } catch (PackageManager.NameNotFoundException e) {
                return defaultValue;
            }
        }
    }
}

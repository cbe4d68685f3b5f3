/*
 * Reads the app's label and version name from the PackageManager through a shared, stateless
 * instance.
 */
package app.base.framework.core.util.android;

import android.content.Context;
import android.content.pm.PackageManager;

public final class Media {
    public static final Media companion = new Media();

    public final CharSequence resolveName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager());
    }

    public final String resolveVersion(Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null version name and a missing package both give an empty string, so this never
            // returns null.
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

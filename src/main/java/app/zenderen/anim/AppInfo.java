/*
 * Reads the app's name and converts sizes using the context held by AppContextHolder, which both
 * methods fetch on every call, so that holder must have a context before either is used.
 */
package app.zenderen.anim;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.base.AppContextHolder;

public final class AppInfo {

    public static final AppInfo INSTANCE = new AppInfo();

    public final String getAppName() {
        // Any failure while looking up the label is printed, and an empty name is returned.
        try {
            PackageManager pm = AppContextHolder.INSTANCE.getContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(AppContextHolder.INSTANCE.getContext().getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            String string = AppContextHolder.INSTANCE.getContext().getResources().getString(labelRes);

            return string;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public final float dpToPx(float dp) {
        Resources resources = AppContextHolder.INSTANCE.getContext().getResources();

        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Unit 1 is density-independent pixels, so 10 dp at density 2.0 gives 20 px.
        return TypedValue.applyDimension(1, dp, displayMetrics);
    }
}

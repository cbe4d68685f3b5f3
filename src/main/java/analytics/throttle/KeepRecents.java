package analytics.throttle;

import android.app.Activity;
import android.app.ActivityManager;

/**
 * Keeps the app's task in the recents list while the splash is shown, and hides it otherwise.
 */
public final class KeepRecents {
    public final void updateRecents(Activity activity, boolean keep) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Activity.ACTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            task.setExcludeFromRecents(!keep);
        }
    }
}

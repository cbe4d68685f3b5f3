/*
 * Opens the "user_profile" preferences and keeps them in a static field. It stamps a first-seen
 * time there on the first run.
 */
package app.sdk.base.core.util.user;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class UserProfileManager {
    public static boolean debugEnabled;
    public static SharedPreferences profile;

    public static final void init(Application application) {
        profile = application.getSharedPreferences("user_profile", Context.MODE_PRIVATE);
        // A stored 0 means no stamp, so later calls keep the first time. apply writes in the
        // background, while reads on this SharedPreferences object see the new value at once.
        if (profile.getLong("first_seen", 0L) == 0L) {
            profile.edit().putLong("first_seen", System.currentTimeMillis()).apply();
        }
    }
}

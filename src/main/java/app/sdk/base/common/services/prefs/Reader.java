/*
 * Reads one string from the app's default shared preferences. It returns defaultValue when the key
 * is absent.
 */
package app.sdk.base.common.services.prefs;

import android.content.Context;

public final class Reader {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final String read(Context context, String key, String defaultValue) {
            // The file name, package name plus "_preferences", is the one Android's
            // PreferenceManager uses for default preferences. A value of another type under this
            // key makes getString throw ClassCastException.
            return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString(key, defaultValue);
        }
    }
}

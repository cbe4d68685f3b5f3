/*
 * Adapts SharedPreferences to the KeyValueStore interface.
 */
package app.ads.request;

import android.content.SharedPreferences;

public final class TabComponent {

    public final SharedPreferences preferences;

    public TabComponent(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final KeyValueStore build() {
        return new KeyValueStore() {
            @Override
            public void putString(String key, String value) {
                // apply writes to disk in the background, but getString sees the new value at
                // once.
                preferences.edit().putString(key, value).apply();
            }

            @Override
            public String getString(String key) {
                // A missing key returns null.
                return preferences.getString(key, null);
            }
        };
    }
}

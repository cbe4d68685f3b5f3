/*
 * Process-wide holder for one JSON configuration and for the listeners that are told when it is
 * first loaded.
 */
package app.config;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfig {

    public JSONObject config;
    /**
     * The copy-on-write list lets listeners be added while notifyListeners is iterating.
     */
    public CopyOnWriteArrayList<ConfigListener> listeners = new CopyOnWriteArrayList<>();

    // Holder for the lazily created singleton instance
    public static class ConfigHolder {
        /**
         * Built when ConfigHolder is first initialized, which the JVM does once under its
         * class-initialization lock.
         */
        public static final SdkConfig instance = new SdkConfig();

        public static SdkConfig getInstance() {
            return instance;
        }
    }

    public static SdkConfig getInstance() {
        return ConfigHolder.getInstance();
    }

    public final void notifyListeners() {
        for (ConfigListener listener : listeners) {
            listener.onConfigChanged(0);
        }
    }

    // Only the first config is kept; later calls leave it unchanged
    public synchronized boolean loadConfig(JSONObject config) {
        if (this.config == null) {
            try {
                // Stores a copy by reparsing the text, so later edits to the caller's object are
                // not seen; listeners run while the lock is still held.
                this.config = new JSONObject(config.toString());
                notifyListeners();
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }
}

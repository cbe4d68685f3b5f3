/*
 * Singleton, reachable under two static names, that holds one tagged logger made with a tag from
 * StringDecoder and hands out the shared Analytics instance.
 */
package app.fragment.factory2;

import app.logging.Logger;
import app.main.core.ui.screens.Analytics;
import app.strings.StringDecoder;

public final class ScreenConfig {
    public static final ScreenConfig INSTANCE = new ScreenConfig();
    public static final ScreenConfig instance = INSTANCE;
    public final Logger.Tagged logger = Logger.getLogger(StringDecoder.decode(new byte[]{}, 0));

    public static final Analytics prefsFactory() {
        return Analytics.Companion.getInstance();
    }

    public final Logger.Tagged getLogger() {
        return this.logger;
    }
}

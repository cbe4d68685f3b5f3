// Stand-in for the ad SDK's shared config holder: keeps the events recorded through it.
package app.main.core.ads.shared;

import java.util.ArrayList;
import java.util.List;

public final class AppConfigFactory {
    public static final Config config = new Config();

    public static Config getConfig() {
        return config;
    }

    public static final class Config {
        public final List<String> events = new ArrayList<>();

        public void record(String event) {
            synchronized (events) {
                events.add(event);
            }
        }
    }
}

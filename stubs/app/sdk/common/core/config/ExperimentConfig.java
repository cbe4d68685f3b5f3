// Stand-in for the host SDK's experiment config: the group this device is in ("" until set).
package app.sdk.common.core.config;

public final class ExperimentConfig {
    public static final Companion Companion = new Companion();
    public static String group = "";

    public static final class Companion {
        public String getGroup() {
            return group;
        }
    }
}

// Stand-in for the host SDK's layout mode manager: no mode config until set; the layout options it holds.
package app.sdk.common.layout.mode;

public final class ModeManager {
    public static final Companion Companion = new Companion();
    public static final ModeManager INSTANCE = new ModeManager();
    public ModeConfig modeConfig;
    public Object options;

    public ModeConfig getModeConfig() {
        return modeConfig;
    }

    public Object getOptions() {
        return options;
    }

    public static final class Companion {
        public ModeManager getInstance() {
            return INSTANCE;
        }
    }
}

// Stand-in for the host SDK's layout mode config: the default and the alternate mode.
package app.sdk.common.layout.mode;

public final class ModeConfig {
    public final int defaultMode;
    public final int alternateMode;

    public ModeConfig(int defaultMode, int alternateMode) {
        this.defaultMode = defaultMode;
        this.alternateMode = alternateMode;
    }

    public int getDefaultMode() {
        return defaultMode;
    }

    public int getAlternateMode() {
        return alternateMode;
    }
}

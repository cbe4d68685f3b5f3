package app.platform.base.resources.strings;

/** Stand-in for the app's table of hidden strings: each method gives a stable placeholder made of its own name, never the hidden text. */
public final class Constants {
    public static final Constants INSTANCE = new Constants();
    private String settingsTag;

    public final void prepare() {
        if (this.settingsTag == null) {
            this.settingsTag = "/Constants/settingsTag";
        }
    }

    public final String getSettingsTag() {
        return this.settingsTag;
    }

    public final String getFragmentTag() {
        return "/Constants/getFragmentTag";
    }

    public final String getShownEvent() {
        return "/Constants/getShownEvent";
    }

    public final String getCloseEvent() {
        return "/Constants/getCloseEvent";
    }

    public final String getOpenEvent() {
        return "/Constants/getOpenEvent";
    }
}

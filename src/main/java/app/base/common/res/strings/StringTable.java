package app.base.common.res.strings;

/** Stand-in for the landing ad pages' hidden strings: stable placeholders named after the getter, never the hidden text. */
public final class StringTable {
    public static final StringTable INSTANCE = new StringTable();

    // the real table decodes its strings here; the placeholders need no loading
    public void ensureLoaded() {
    }

    public String getAltCloseRoute() { return "/StringTable/getAltCloseRoute"; }

    public String getAltTitleFirst() { return "/StringTable/getAltTitleFirst"; }

    public String getAltTitleSecond() { return "/StringTable/getAltTitleSecond"; }

    public String getFailure() { return "/StringTable/getFailure"; }

    public String getLaunchTag() { return "/StringTable/getLaunchTag"; }

    public String getLoadFailed() { return "/StringTable/getLoadFailed"; }

    public String getLogPrefix() { return "/StringTable/getLogPrefix"; }

    public String getLoggerTag() { return "/StringTable/getLoggerTag"; }

    public String getNavLaunchTag() { return "/StringTable/getNavLaunchTag"; }

    public String getRoot() { return "/StringTable/getRoot"; }

    public String getRootAlt() { return "/StringTable/getRootAlt"; }

    public String getTag() { return "/StringTable/getTag"; }

    public String getTitleFirst() { return "/StringTable/getTitleFirst"; }

    public String getTitleSecond() { return "/StringTable/getTitleSecond"; }
}

package app.base.report;

/** Stand-in for the finger guide's hidden event names: stable placeholders named after the getter, never the hidden text. */
public final class ReportEvents {
    public static String guideEvent() { return "/ReportEvents/guideEvent"; }
}

package app.common.util.text.res.messages;

/** Stand-in for hidden-string getters: gives a stable placeholder made of its name, never the hidden text. */
public final class LogTexts {

    public static String getReportDetail() {
        return "/LogTexts/getReportDetail";
    }

    public static String getDebugDetail() {
        return "/LogTexts/getDebugDetail";
    }

    public static String getBlockedDetail() {
        return "/LogTexts/getBlockedDetail";
    }
}

package app.common.base.res.text.strings;

/** Stand-in for a hidden-string holder: gives a stable placeholder made of its name and getter, never the hidden text. */
public final class Texts {

    public static String resultMessagePrefix() { return "/text.strings.Texts/resultMessagePrefix"; }

    public static String dialogKey() { return "/text.strings.Texts/dialogKey"; }

    public static String fragmentMissingMessage() { return "/text.strings.Texts/fragmentMissingMessage"; }

    public static String bannerSlotId() { return "/text.strings.Texts/bannerSlotId"; }

    public static String failedEvent() { return "/text.strings.Texts/failedEvent"; }

    public static String shownEvent() { return "/text.strings.Texts/shownEvent"; }

    public static String searchSubmitEvent() { return "/text.strings.Texts/searchSubmitEvent"; }

    public static String searchKeywordParam() { return "/text.strings.Texts/searchKeywordParam"; }
}

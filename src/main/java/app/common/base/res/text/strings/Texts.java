package app.common.base.res.text.strings;

/** Stand-in for a hidden-string holder: gives a stable placeholder made of its name and getter, never the hidden text. */
public final class Texts {

    public static String resultMessagePrefix() { return "/text.strings.Texts/resultMessagePrefix"; }

    public static String dialogKey() { return "/text.strings.Texts/dialogKey"; }

    public static String fragmentMissingMessage() { return "/text.strings.Texts/fragmentMissingMessage"; }
}

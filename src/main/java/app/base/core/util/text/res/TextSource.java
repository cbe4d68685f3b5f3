package app.base.core.util.text.res;

/** Stand-in for the countdown page's hidden strings: stable placeholders named after the getter, never the hidden text. */
public final class TextSource {
    public static String decodeText192() { return "/TextSource/decodeText192"; }
}

package app.strings;

/** Stand-in for a hidden-string decoder: gives a stable placeholder made of its name and index, never the hidden text. */
public final class EncodedStrings {

    public static String decodeString47() {
        return "/EncodedStrings/47";
    }

    public static String decodeString122() {
        return "/EncodedStrings/122";
    }

    public static String decodeText232() {
        return "/EncodedStrings/232";
    }
}

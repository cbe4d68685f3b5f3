package app.strings.codec;

/** Stand-in for a hidden-string decoder: gives a stable placeholder made of its name and index, never the hidden text. */
public final class KeyedStringDecoder {

    public static String decode(byte[] bytes, int index) {
        return "/KeyedStringDecoder/" + index;
    }

    public static String get(byte[] bytes, int index) {
        return "/KeyedStringDecoder/" + index;
    }
}

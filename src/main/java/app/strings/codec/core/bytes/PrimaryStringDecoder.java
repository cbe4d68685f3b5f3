package app.strings.codec.core.bytes;

/** Stand-in for a hidden-string decoder: gives a stable placeholder made of its name and index, never the hidden text. */
public final class PrimaryStringDecoder {

    public static String decode(byte[] bytes, int index) {
        return "/PrimaryStringDecoder/" + index;
    }
}

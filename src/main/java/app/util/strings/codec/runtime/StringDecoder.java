package app.util.strings.codec.runtime;

/** Stand-in for a hidden-string decoder: gives a stable placeholder made of its name and index, never the hidden text. */
public final class StringDecoder {

    public static String decode(byte[] bytes, int index) {
        return "/runtime.StringDecoder/" + index;
    }
}

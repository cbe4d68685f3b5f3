package app.support.text.codec.strings;

/** Stand-in for a hidden-string decoder: gives a stable placeholder made of its name and index, never the hidden text. */
public final class ByteStringResolver {

    public static String resolve(byte[] bytes, int index) {
        return "/ByteStringResolver/" + index;
    }
}

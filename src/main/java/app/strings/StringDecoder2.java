package app.strings;

/** Stand-in for a hidden-string decoder: gives a stable placeholder made of its name and index, never the hidden text. */
public final class StringDecoder2 {

    public static String decode(byte[] bytes, int index) {
        return "/StringDecoder2/" + index;
    }

    public static String xorDecode(byte[] bytes, int index) {
        return "/StringDecoder2/" + index;
    }
}

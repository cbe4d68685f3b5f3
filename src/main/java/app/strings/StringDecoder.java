package app.strings;

/** Stand-in for a hidden-string decoder: gives a stable placeholder made of its name and index, never the hidden text. */
public final class StringDecoder {

    public static final StringDecoder INSTANCE = new StringDecoder();

    public String throttleCountKey() { return "/StringDecoder/throttleCountKey"; }

    public String throttleTimeKey() { return "/StringDecoder/throttleTimeKey"; }

    public static String decode(byte[] bytes, int index) {
        return "/StringDecoder/" + index;
    }

    public static String getString(byte[] bytes, int index) {
        return "/StringDecoder/" + index;
    }

    public static String xorDecode(byte[] bytes, int index) {
        return "/StringDecoder/" + index;
    }

    public static void init() {
    }
}

package app.protect.strings.runtime.codec;

/** Stand-in for a hidden-string decoder: gives a stable placeholder made of its name and index, never the hidden text. */
public final class StringCodec {

    public static String decode(byte[] bytes, int index) {
        return "/StringCodec/" + index;
    }
}

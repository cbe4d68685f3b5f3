/*
 * Every method returns a fixed string made of a slash, its class path, another slash and the
 * index; the bytes argument has no effect on the result. Example: get(null, 5) returns
 * "/ByteStringDecoder/5". The outer class's five methods share one prefix, so they give equal
 * results for equal indexes.
 */
package app.strings.codec;

/** Stand-in for a hidden-string decoder: gives a stable placeholder made of its name and index, never the hidden text. */
public final class ByteStringDecoder {

    public static String decode(byte[] bytes, int index) {
        return "/ByteStringDecoder/" + index;
    }

    public static String decodeBytes(byte[] bytes, int index) {
        return "/ByteStringDecoder/" + index;
    }

    public static String get(byte[] bytes, int index) {
        return "/ByteStringDecoder/" + index;
    }

    public static String getString(byte[] bytes, int index) {
        return "/ByteStringDecoder/" + index;
    }

    public static String xorDecode(byte[] bytes, int index) {
        return "/ByteStringDecoder/" + index;
    }

    /**
     * The nested classes use dotted prefixes, so for the same index their results differ from the
     * outer class's and from each other's.
     */
    public static final class StringDecoder {
        public static String decode(byte[] bytes, int index) {
            return "/ByteStringDecoder.StringDecoder/" + index;
        }
    }

    public static final class StringDecoder2 {
        public static String decode(byte[] bytes, int index) {
            return "/ByteStringDecoder.StringDecoder2/" + index;
        }

        /**
         * Example: decode(bytes, 3) here returns
         * "/ByteStringDecoder.StringDecoder2.PrimaryDecoder/3".
         */
        public static final class PrimaryDecoder {
            public static String decode(byte[] bytes, int index) {
                return "/ByteStringDecoder.StringDecoder2.PrimaryDecoder/" + index;
            }
        }

        public static final class StringDecoder {
            public static String decode(byte[] bytes, int index) {
                return "/ByteStringDecoder.StringDecoder2.StringDecoder/" + index;
            }
        }
    }
}

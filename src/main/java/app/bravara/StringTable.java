package app.bravara;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class StringTable {

    public static final Boolean FALSE_FLAG = Boolean.FALSE;

    // The decoded values are not kept; only the decoder calls run.
    static {
        StringDecoder.decode(new byte[]{}, 173);
        StringDecoder.decode(new byte[]{}, 114);
        StringDecoder.decode(new byte[]{}, 142);
        StringDecoder2.decode(new byte[]{}, 19);
        StringDecoder2.decode(new byte[]{}, 100);
    }
}

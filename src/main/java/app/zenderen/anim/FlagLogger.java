/*
 * Asks a shared condition checker about one integer flag, logging the flag before the call and the
 * answer after it; a static block runs one decode when the class loads.
 */
package app.zenderen.anim;

import android.util.Log;

import app.strings.codec.bytes.decode.ByteDecoder;
import app.strings.codec.bytes.decode.KeyedDecoder;

public final class FlagLogger {
    public static final FlagLogger INSTANCE = new FlagLogger();

    // Decoded once when the class loads; the result is not kept.
    static {
        KeyedDecoder.decode(new byte[]{}, 39);
    }

    public final boolean checkFlag(int bitFlag) {
        Log.i(ByteDecoder.decode(new byte[]{}, 7), ByteDecoder.decode(new byte[]{}, 232) + bitFlag);
        String suffix = ByteDecoder.decode(new byte[]{}, 154);
        // The request is the flag placed between two decoded pieces, with the decoded suffix added
        // last, and it goes to the checker with a null second argument.
        String request = ByteDecoder.decode(new byte[]{}, 102) + bitFlag + ByteDecoder.decode(new byte[]{}, 175) + suffix;
        boolean result = ConditionChecker.INSTANCE.check(request, null);
        Log.i(KeyedDecoder.decode(new byte[]{}, 162), KeyedDecoder.decode(new byte[]{}, 136) + result);
        return result;
    }
}

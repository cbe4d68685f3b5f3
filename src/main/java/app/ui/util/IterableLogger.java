package app.ui.util;

import oOO0o0OO.OO0Oo.oo0ooo00_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

public final class IterableLogger {
    public static final IterableLogger INSTANCE = new IterableLogger();

    public final <T> void logIterable(String str, Iterable<? extends T> iterable) {
        o00O0oo0_2.O0OO00(str, ByteStringDecoder.decode(new byte[]{}, 17));
        DebugLog debugLog = DebugLog.instance;
        debugLog.log(str, StringDecoder.decode(new byte[]{}, 48) + (iterable != null ? Integer.valueOf(oo0ooo00_2.ooOOoO00(iterable)) : null) + ByteStringDecoder.decode(new byte[]{}, 169));
        if (iterable != null) {
            for (T t : iterable) {
                DebugLog.instance.log(str, String.valueOf(t));
            }
        }
        DebugLog.instance.log(str, StringDecoder.decode(new byte[]{}, 38));
    }
}

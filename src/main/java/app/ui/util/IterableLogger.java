/*
 * Writes an iterable to the debug log under one tag: a header with the element count, then each
 * element's string form, then a closing line.
 */
package app.ui.util;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

public final class IterableLogger {
    public static final IterableLogger INSTANCE = new IterableLogger();

    public final <T> void logIterable(String str, Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(str, ByteStringDecoder.decode(new byte[]{}, 17));
        DebugLog debugLog = DebugLog.instance;
        // A null iterable shows the word null as its count, because string concatenation prints
        // the null from the ternary. A non-null iterable is walked once here to count it and again
        // by the loop.
        debugLog.log(str, StringDecoder.decode(new byte[]{}, 48) + (iterable != null ? Integer.valueOf(CollectionsKt.count(iterable)) : null) + ByteStringDecoder.decode(new byte[]{}, 169));
        if (iterable != null) {
            for (T t : iterable) {
                DebugLog.instance.log(str, String.valueOf(t));
            }
        }
        DebugLog.instance.log(str, StringDecoder.decode(new byte[]{}, 38));
    }
}

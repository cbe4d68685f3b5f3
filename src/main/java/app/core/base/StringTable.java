/*
 * Builds a fixed map of decoded string pairs once, when the class loads, and resolves keys through
 * it.
 */
package app.core.base;

import java.util.HashMap;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class StringTable {
    public static final HashMap<String, String> lookup;

    static {
        HashMap<String, String> hashMapOf;
        // Four key-value pairs; if two decoded keys turn out equal, the later pair overwrites the
        // earlier one, leaving fewer entries.
        hashMapOf = MapsKt.hashMapOf(
                TuplesKt.to(StringDecoder2.decode(new byte[]{}, 128),
                        StringDecoder.decode(new byte[]{}, 151)),
                TuplesKt.to(StringDecoder2.decode(new byte[]{}, 176),
                        StringDecoder2.decode(new byte[]{}, 85)),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, 89),
                        StringDecoder2.decode(new byte[]{}, 218)),
                TuplesKt.to(StringDecoder2.decode(new byte[]{}, 139),
                        StringDecoder2.decode(new byte[]{}, 75)));
        lookup = hashMapOf;
    }

    // Falls back to the key itself when it has no mapping.
    public static final String lookupString(String key) {
        // Because the value is compared with null, a key mapped to null also falls back to the
        // key.
        String value = lookup.get(key);
        return value != null ? value : key;
    }
}

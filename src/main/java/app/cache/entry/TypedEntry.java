/*
 * An immutable value that pairs an int type with a supplier returning Boolean. Equality and
 * hashing cover both fields, so entries can be compared by value or used as keys in hash-based
 * collections.
 */
package app.cache.entry;

import app.protect.strings.runtime.codec.StringCodec;
import app.strings.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TypedEntry {

    public final int type;

    public final Function0<Boolean> flag;

    public TypedEntry(int type, Function0<Boolean> flag) {
        // The flag is rejected when null at construction, so later reads of it need no null check;
        // the type value may be any int.
        Intrinsics.checkNotNullParameter(flag, StringCodec.decode(new byte[]{}, 125));
        this.type = type;
        this.flag = flag;
    }

    public final int getType() {
        return this.type;
    }

    public final Function0<Boolean> getFlag() {
        return this.flag;
    }

    @Override
    public String toString() {
        return StringCodec.decode(new byte[]{}, 9) + type
                + StringDecoder.decode(new byte[]{}, 162) + flag
                + StringDecoder.decode(new byte[]{}, 199);
    }

    @Override
    public int hashCode() {
        int result = type;
        // This uses the usual 31-multiplier combination. For example, type 3 with a flag whose
        // hash is h gives 93 + h.
        result = result * 31 + (flag != null ? flag.hashCode() : 0);

        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TypedEntry)) {
            return false;
        } else {
            TypedEntry otherEntry = (TypedEntry) other;
            if (type != otherEntry.type) {
                return false;
            } else {
                // The flags are compared with the supplier's own equals, tolerating nulls. Two
                // entries with the same type but different supplier objects are equal only if that
                // equals says so.
                return Intrinsics.areEqual(flag, otherEntry.flag);
            }
        }
    }

    public static final class EntryKey {
    }
}

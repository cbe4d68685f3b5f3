/*
 * Holds an immutable triple of name, type and value strings, each checked non-null when
 * constructed. Equality, hashing and toString all use the three fields. This lets Index pick out
 * an entry by any single part while whole-pair comparisons stay consistent.
 */
package app.cache.table.entry;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class Pair {
    public final String name;
    public final String type;
    public final String value;

    public Pair(String name, String type, String value) {
        Intrinsics.checkNotNullParameter(name, StringDecoder2.decode(new byte[]{}, 68));
        Intrinsics.checkNotNullParameter(type, StringDecoder2.decode(new byte[]{}, 100));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 45));
        this.name = name;
        this.type = type;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) obj;
        // Compares name, then type, then value, and stops at the first mismatch. The double
        // negation reduces each test to a plain areEqual.
        return !(Intrinsics.areEqual(this.name, other.name) ^ true) && !(Intrinsics.areEqual(this.type, other.type) ^ true) && !(Intrinsics.areEqual(this.value, other.value) ^ true);
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Folds name, type and value in that order with multiplier 31, the same fields that equals
        // compares. No null branch is needed because the constructor rejects nulls.
        return (((this.name.hashCode() * 31) + this.type.hashCode()) * 31) + this.value.hashCode();
    }

    public final String getValue() {
        return this.value;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        // Each field is inserted between fixed separator strings, and a literal closing
        // parenthesis is appended after value.
        return StringDecoder.decode(new byte[]{}, 221) + this.name + StringDecoder2.decode(new byte[]{}, 1) + this.type + StringDecoder.decode(new byte[]{}, 60) + this.value + ")";
    }
}

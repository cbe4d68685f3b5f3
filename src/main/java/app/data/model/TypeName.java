/*
 * Wraps one type string, rejected at construction if null, and bases equality, hashing and text
 * form solely on it. The field is public and not final, so assigning it later changes the
 * instance's hash.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class TypeName {
    public String type;

    // Decodes strings when the class loads; the results are unused.
    static {
        StringDecoder.decode(new byte[]{}, 83);
        StringDecoder2.decode(new byte[]{}, 105);
        StringDecoder.decode(new byte[]{}, 6);
        StringDecoder.decode(new byte[]{}, 162);
        StringDecoder.decode(new byte[]{}, 47);
    }

    public TypeName(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder2.decode(new byte[]{}, 101));
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 96) + this.type + StringDecoder.decode(new byte[]{}, 101);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal exactly when their type strings are equal, or both are null.
        if ((obj instanceof TypeName) && Intrinsics.areEqual(this.type, ((TypeName) obj).type)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal instances share the string's hash; the result is 0 only if type was set to null
        // through the field.
        String str = this.type;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public static final class Companion {}
}

/*
 * Mutable record of a count, name, path and size. Equality and hashing both cover all four fields,
 * and the name and path may be null.
 */
package cleaner.api.model;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class JunkFile {
    public int count;
    public String name = null;
    public String path = null;
    public long size;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JunkFile) {
                JunkFile junkFile = (JunkFile) obj;
                // Intrinsics.areEqual treats two nulls as equal, so two objects with null names
                // and matching other fields are equal.
                if (this.count == junkFile.count && Intrinsics.areEqual(this.name, junkFile.name) && Intrinsics.areEqual(this.path, junkFile.path) && this.size == junkFile.size) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded with multiplier 31. A null string adds 0 and the long size goes
        // through Long.hashCode, so objects that are equal always get the same hash.
        int i = this.count * 31;
        String str = this.name;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.path;
        return ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + Long.hashCode(this.size);
    }

    public final String getName() {
        return this.name;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public String toString() {
        // Puts the four field values between fixed labels; a null name or path prints as null.
        return StringDecoder2.decode(new byte[]{}, 127) + this.count + StringDecoder.decode(new byte[]{}, 236) + this.name + StringDecoder2.decode(new byte[]{}, 32) + this.path + StringDecoder2.decode(new byte[]{}, 22) + this.size + StringDecoder.decode(new byte[]{}, 3);
    }
}

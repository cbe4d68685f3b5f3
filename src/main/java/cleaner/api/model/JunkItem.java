/*
 * Immutable triple of count, name and path, with equality and hashing over all three fields. The
 * three-argument constructor stores its arguments as given, nulls included. The no-argument
 * constructor goes through the mask constructor instead, which puts 0 and empty strings in place
 * of the arguments, so a default item never holds null strings.
 */
package cleaner.api.model;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JunkItem {
    public final int count;
    public final String name;
    public final String path;

    public JunkItem() {
        // Mask 7 sets bits 1, 2 and 4, so every argument is replaced and the item holds count 0
        // with an empty name and path.
        this(0, null, null, 7, null);
    }

    public JunkItem(int i, String str, String str2) {
        this.count = i;
        this.name = str;
        this.path = str2;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JunkItem) {
                JunkItem junkItem = (JunkItem) obj;
                if (this.count == junkItem.count && Intrinsics.areEqual(this.name, junkItem.name) && Intrinsics.areEqual(this.path, junkItem.path)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.count * 31;
        String str = this.name;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.path;
        // Computes (count*31 + nameHash)*31 + pathHash, with null strings adding 0. There is no
        // size term, unlike JunkFile.
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, 47) + this.count + StringDecoder.decode(new byte[]{}, 3) + this.name + StringDecoder.decode(new byte[]{}, 133) + this.path + StringDecoder.decode(new byte[]{}, 15);
    }

    // Each bit set in i2 replaces the matching argument with its default value.
    public JunkItem(int i, String str, String str2, int i2, DefaultConstructorMarker constructorMarker) {
        // For example, mask 2 with (5, null, "p") gives count 5, an empty name and path "p".
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? "" : str, (i2 & 4) != 0 ? "" : str2);
    }
}

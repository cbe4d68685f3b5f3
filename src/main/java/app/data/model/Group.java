/*
 * Pairs a key string and a value string with a list of KeyedAction entries and bases equality,
 * hashing and text form on all three. The constructor rejects a null key or value but accepts a
 * null list, which equals and hashCode both tolerate.
 */
package app.data.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class Group {
    public final String key;
    public final List<KeyedAction> items;
    public final String value;

    /**
     * Arguments come in key, value, list order, unlike the field order; only the two strings are
     * null-checked, so items may be null.
     */
    public Group(String str, String str2, List<KeyedAction> list) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 59));
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(new byte[]{}, 117));
        this.key = str;
        this.value = str2;
        this.items = list;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final List<KeyedAction> getItems() {
        return this.items;
    }

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, 244) + this.key + StringDecoder.decode(new byte[]{}, 151) + this.value + StringDecoder2.decode(new byte[]{}, 233) + this.items + StringDecoder.decode(new byte[]{}, 240);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The lists are compared with List equals, meaning same size and equal elements in order,
        // so groups holding the same actions in another order are not equal.
        if ((obj instanceof Group) && Intrinsics.areEqual(this.key, ((Group) obj).key) && Intrinsics.areEqual(this.value, ((Group) obj).value) && Intrinsics.areEqual(this.items, ((Group) obj).items)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.key;
        int i2 = 0;
        // Same multiply-by-31 fold over key, value and items, with a null list adding 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.value;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<KeyedAction> list = this.items;
        if (list != null) {
            i2 = list.hashCode();
        }
        return hashCode2 + i2;
    }
}

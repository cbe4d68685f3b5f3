/*
 * Immutable value for one list row: an integer code plus title, subtitle and link strings.
 * Construction rejects a null string, equality and hashing use all four fields, and toString joins
 * them with fixed separators.
 */
package app.permission.dialog;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class ListItem {
    public final int code;
    /**
     * Has no getter; callers read the public field directly.
     */
    public final String link;
    public final String subtitle;
    public final String title;

    /**
     * Each string is checked with checkNotNullParameter, so a null title, subtitle or link throws
     * before any field is set.
     */
    public ListItem(int code, String title, String subtitle, String link) {
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 211));
        Intrinsics.checkNotNullParameter(subtitle, StringDecoder2.decode(new byte[]{}, 112));
        Intrinsics.checkNotNullParameter(link, StringDecoder2.decode(new byte[]{}, 197));
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
        this.link = link;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListItem)) {
            return false;
        }
        ListItem listItem = (ListItem) other;
        // The int code is compared first, then the strings through areEqual, which handles null
        // without throwing.
        if (this.code != listItem.code || !Intrinsics.areEqual(this.title, listItem.title) || !Intrinsics.areEqual(this.subtitle, listItem.subtitle) || !Intrinsics.areEqual(this.link, listItem.link)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the usual 31-multiplier way: with code 2 and string hashes a, b, c
        // the result is ((62 + a) * 31 + b) * 31 + c, with int overflow wrapping. A null string
        // would count as 0.
        int i = this.code * 31;
        String str = this.title;
        int i2 = 0;
        int hashCode = str != null ? str.hashCode() : 0;
        String str2 = this.subtitle;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        String str3 = this.link;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return ((((i + hashCode) * 31) + hashCode2) * 31) + i2;
    }

    @Override
    public String toString() {
        // Fields appear in the order code, title, subtitle, link, matching the constructor.
        return StringDecoder.decode(new byte[]{}, 227) + this.code + StringDecoder2.decode(new byte[]{}, 18) + this.title + StringDecoder2.decode(new byte[]{}, 159) + this.subtitle + StringDecoder2.decode(new byte[]{}, 109) + this.link + StringDecoder2.decode(new byte[]{}, 40);
    }
}

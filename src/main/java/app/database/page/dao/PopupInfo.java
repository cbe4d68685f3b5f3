/*
 * Immutable value holder for a popup: a title, a body text and an ordered list of PageTask steps.
 * Equality, hash code and text form are all built from the three fields, always in the order
 * title, body, items. Nothing is checked for null, so any field may be null.
 */
package app.database.page.dao;

import java.util.List;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class PopupInfo {

    public final String body;

    public final List<PageTask> items;

    public final String title;

    public PopupInfo(String title, String body, List<PageTask> items) {
        this.title = title;
        this.body = body;
        this.items = items;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PopupInfo) {
            PopupInfo popupInfo = (PopupInfo) obj;
            // Intrinsics.areEqual accepts nulls on either side, so two null titles compare equal.
            // The items comparison uses List.equals, so the same tasks in a different order do not
            // match.
            if (Intrinsics.areEqual(this.title, popupInfo.title) && Intrinsics.areEqual(this.body, popupInfo.body) && Intrinsics.areEqual(this.items, popupInfo.items)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        String str = this.title;
        // Uses the usual multiply-by-31 chain, with null counted as 0; with all three fields null
        // the result is ((0*31)+0)*31+0 = 0.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.body;
        int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<PageTask> list = this.items;
        return iHashCode2 + (list != null ? list.hashCode() : 0);
    }

    public final List<PageTask> getItems() {
        return this.items;
    }

    public String toString() {
        StringBuilder sbAppend = new StringBuilder().append(StringDecoder2.decode(new byte[0], 202)).append(this.title).append(StringDecoder.decode(new byte[0], 186)).append(this.body).append(StringDecoder2.decode(new byte[0], 125));
        List<PageTask> list = this.items;
        return sbAppend.append(list).append(StringDecoder2.decode(new byte[0], 28)).toString();
    }
}

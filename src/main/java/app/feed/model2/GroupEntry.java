/*
 * Pairs one Item with the ItemGroup it belongs to, plus a selection flag. The item and group are
 * fixed at construction, but selected can be changed through setSelected. equals, hashCode and
 * toString compare or print all three fields.
 */
package app.feed.model2;

import app.strings.StringDecoder;
import app.strings.TextDecoder;
import app.ui.items.Item;
import kotlin.jvm.internal.Intrinsics;

public final class GroupEntry {

    public final ItemGroup group;

    public final Item item;

    public boolean selected;

    public GroupEntry(boolean selected, Item item, ItemGroup itemGroup) {
        // Both references must be non-null; checkNotNullParameter throws before any field is
        // assigned, so a half-built entry never exists.
        Intrinsics.checkNotNullParameter(item, TextDecoder.decode(new byte[]{}, 182));
        Intrinsics.checkNotNullParameter(itemGroup, StringDecoder.decode(new byte[]{}, 36));
        this.selected = selected;
        this.item = item;
        this.group = itemGroup;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * selected is part of equals and hashCode, so changing it on an entry stored in a HashSet or
     * used as a HashMap key leaves it filed under its old hash.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final Item getItem() {
        return this.item;
    }

    public final ItemGroup getGroup() {
        return this.group;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof GroupEntry) {
                GroupEntry groupEntry = (GroupEntry) object;
                if (this.selected == groupEntry.selected && Intrinsics.areEqual(this.item, groupEntry.item) && Intrinsics.areEqual(this.group, groupEntry.group)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: selected=true, item hash 5 and group hash 7 give ((1*31)+5)*31+7 = 1123.
        int result = (this.selected ? 1 : 0) * 31;
        Item entryItem = this.item;
        result = (result + (entryItem != null ? entryItem.hashCode() : 0)) * 31;
        ItemGroup itemGroup = this.group;
        return result + (itemGroup != null ? itemGroup.hashCode() : 0);
    }

    @Override
    public String toString() {
        return TextDecoder.decode(new byte[]{}, 16) + this.selected + StringDecoder.decode(new byte[]{}, 29) + this.item + StringDecoder.decode(new byte[]{}, 47) + this.group + TextDecoder.decode(new byte[]{}, 75);
    }
}

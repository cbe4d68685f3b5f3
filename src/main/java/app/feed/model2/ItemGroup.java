/*
 * Holds a titled, weighted group of GroupEntry objects whose visible, locked and items state can
 * change, while title and weight stay fixed once built. A second constructor takes a bit mask and
 * a marker and forwards to the main one, passing null for items when bit 16 is set. equals,
 * hashCode and toString cover all five fields, so the contents of the items list count toward
 * equality.
 */
package app.feed.model2;

import java.util.List;

import app.strings.StringDecoder;
import app.strings.TextDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ItemGroup {

    public boolean locked;

    /**
     * May be null, since the mask constructor can pass null. equals accepts null here and hashCode
     * counts it as 0.
     */
    public List<GroupEntry> items;

    public final String title;


    public boolean visible;

    public final long weight;

    public ItemGroup(String title, long weight, boolean visible, boolean locked, List<GroupEntry> items) {
        // Only title is null-checked; items and the flag and weight fields take whatever is
        // passed.
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 159));
        this.title = title;
        this.weight = weight;
        this.visible = visible;
        this.locked = locked;
        this.items = items;
    }

    /* Default-argument bridge: bit 4 of the mask means items was left out. */
    public ItemGroup(String title, long weight, boolean visible, boolean locked, List items, int mask, DefaultConstructorMarker marker) {
        // Example: mask 16 (binary 10000) stores null whatever list was given, while mask 0 keeps
        // the given list.
        this(title, weight, visible, locked, (mask & 16) != 0 ? null : items);
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getWeight() {
        return this.weight;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final List<GroupEntry> getItems() {
        return this.items;
    }

    public final void setItems(List<GroupEntry> items) {
        // equals and hashCode read the current list, so replacing it, or changing what it holds,
        // changes this group's hash and equality.
        this.items = items;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ItemGroup) {
                ItemGroup itemGroup = (ItemGroup) object;
                if (Intrinsics.areEqual(this.title, itemGroup.title) && this.weight == itemGroup.weight && this.visible == itemGroup.visible && this.locked == itemGroup.locked && Intrinsics.areEqual(this.items, itemGroup.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int itemsHash = 0;
        // Long.hashCode folds the 64-bit weight to an int as (int)(weight ^ (weight >>> 32)). For
        // weight 1 that is 1, so a title hash h gives (h*31+1)*31 before the two flags are added.
        int result = (((str != null ? str.hashCode() : 0) * 31) + Long.hashCode(this.weight)) * 31;
        result = (result + (this.visible ? 1 : 0)) * 31;
        result = (result + (this.locked ? 1 : 0)) * 31;
        List<GroupEntry> list = this.items;
        if (list != null) {
            itemsHash = list.hashCode();
        }
        return result + itemsHash;
    }

    @Override
    public String toString() {
        return TextDecoder.decode(new byte[]{}, 21) + this.title + TextDecoder.decode(new byte[]{}, 79) + this.weight + TextDecoder.decode(new byte[]{}, 105) + this.visible + TextDecoder.decode(new byte[]{}, 7) + this.locked + StringDecoder.decode(new byte[]{}, 97) + this.items + TextDecoder.decode(new byte[]{}, 232);
    }
}

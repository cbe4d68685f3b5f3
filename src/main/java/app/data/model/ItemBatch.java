package app.data.model;

import java.util.ArrayList;
import java.util.List;

import app.ui.items.Item;
import kotlin.jvm.internal.DefaultConstructorMarker;

// The junk scan's page: its state (count: 1 scanning, 2 done), the items found and their total size.
public final class ItemBatch {
    public int count;
    public final List<Item> items;
    public long size;

    public ItemBatch(int count, List<Item> items, long size) {
        this.count = count;
        this.items = items;
        this.size = size;
    }

    public ItemBatch(int count, List<Item> items, long size, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : count, (mask & 2) != 0 ? new ArrayList<>() : items, (mask & 4) != 0 ? 0L : size);
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final List<Item> getItems() {
        return this.items;
    }

    public final long getSize() {
        return this.size;
    }

    // An item's id is the size of its files.
    public final void addItem(Item item) {
        this.items.add(item);
        this.size += item.getId();
    }

    public final void clear() {
        this.items.clear();
        this.size = 0L;
    }
}

/*
 * Holds one page of lottery state: an enabled flag, page size and number, a timestamp and the list
 * of award items, with value-style equals, hashCode and toString over all five fields. The nested
 * item carries a type, a current/total progress pair and a claimable flag, which the award adapter
 * reads to draw each row. Both classes can be changed through public fields and setters. The
 * defaulting constructor fills unspecified values from a bit mask before delegating to the main
 * constructor.
 */
package app.lottery.model;

import java.util.List;

import app.strings.StringDecoder;
import app.core.security.strings.codec.StringDecryptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LotteryInfo {
    public boolean enabled;
    public long timestamp;
    public int pageNum;
    public int pageSize;
    public List<LotteryItem> items;

    /**
     * Argument order differs from field order: page size comes second and page number third, so
     * swapping them compiles silently.
     */
    public LotteryInfo(boolean isEnabled, int itemsPerPage, int pageNum, long timestamp, List<LotteryItem> items) {
        this.enabled = isEnabled;
        this.pageSize = itemsPerPage;
        this.pageNum = pageNum;
        this.timestamp = timestamp;
        this.items = items;
    }

    /**
     * Each set mask bit replaces its argument with a default: bit 1 makes enabled true, bit 2 page
     * size 30, bit 4 page number 30, bit 8 the current clock time; items always come from the
     * caller. For example mask 0x6 with pageSize 10 and pageNum 2 yields pageSize 30 and pageNum
     * 30. The marker parameter only keeps this signature apart from the main one.
     */
    public LotteryInfo(boolean isEnabled, int pageSize, int pageNum, long timestamp, List listOf, int mask, DefaultConstructorMarker constructorMarker) {
        this(
                (mask & 1) != 0 ? true : isEnabled,
                (mask & 2) != 0 ? 0x1e : pageSize,
                (mask & 4) != 0 ? 0x1e : pageNum,
                (mask & 8) != 0 ? System.currentTimeMillis() : timestamp,
                listOf
        );
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getPageNum() {
        return this.pageNum;
    }

    public final void setPageNum(int i) {
        this.pageNum = i;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final List<LotteryItem> getItems() {
        return this.items;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 164) + enabled
                + StringDecryptor.decode(new byte[]{}, 2) + pageSize
                + StringDecoder.decode(new byte[]{}, 100) + pageNum
                + StringDecoder.decode(new byte[]{}, 42) + timestamp
                + StringDecoder.decode(new byte[]{}, 250) + items
                + StringDecryptor.decode(new byte[]{}, 39);
    }

    @Override
    public int hashCode() {
        // Folds enabled (as 1 or 0), pageSize, pageNum and timestamp with multiplier 31 in that
        // order, the same fields equals compares, so equal objects hash alike.
        int imen = (((((((this.enabled ? 1 : 0) * 0x1f) + Integer.hashCode(this.pageSize)) * 0x1f) + Integer.hashCode(this.pageNum)) * 0x1f) + Long.hashCode(this.timestamp)) * 0x1f;
        List<LotteryItem> list = this.items;
        // A null item list adds 0 instead of throwing.
        return imen + (list != null ? list.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LotteryInfo) {
                LotteryInfo lotteryInfo = (LotteryInfo) obj;
                // Intrinsics.areEqual treats two null lists as equal and otherwise uses
                // List.equals, which compares items through LotteryItem.equals.
                if (this.enabled != lotteryInfo.enabled || this.pageSize != lotteryInfo.pageSize || this.pageNum != lotteryInfo.pageNum || this.timestamp != lotteryInfo.timestamp || !Intrinsics.areEqual(this.items, lotteryInfo.items)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * One award entry, where current counts toward total and the adapter treats current equal to
     * total as finished. Its hash depends on every field, so changing current or claimable through
     * the setters changes the hash of an item already held in a hash-based collection.
     */
    public static final class LotteryItem {
        public boolean claimable;
        public int current;
        public int total;
        public int type;

        public LotteryItem(int type, int current, int total, boolean claimable) {
            this.type = type;
            this.current = current;
            this.total = total;
            this.claimable = claimable;
        }

        public final int getType() {
            return this.type;
        }

        public final int getCurrent() {
            return this.current;
        }

        public final void setCurrent(int i) {
            this.current = i;
        }

        public final boolean isClaimable() {
            return this.claimable;
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier fold over type, current and total, with claimable added last as 1
            // or 0.
            int imen = (((Integer.hashCode(this.type) * 0x1f) + Integer.hashCode(this.current)) * 0x1f) + Integer.hashCode(this.total);
            return (imen * 0x1f) + (this.claimable ? 1 : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LotteryItem) {
                    LotteryItem lotteryItem = (LotteryItem) obj;
                    if (this.type != lotteryItem.type || this.current != lotteryItem.current || this.total != lotteryItem.total || this.claimable != lotteryItem.claimable) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public final int getTotal() {
            return this.total;
        }

        public final void setClaimable(boolean claimable) {
            this.claimable = claimable;
        }

        @Override
        public String toString() {
            return StringDecryptor.decode(new byte[]{}, 23) + type
                    + StringDecryptor.decode(new byte[]{}, 100) + current
                    + StringDecryptor.decode(new byte[]{}, 178) + total
                    + StringDecryptor.decode(new byte[]{}, 231) + claimable
                    + StringDecryptor.decode(new byte[]{}, 72);
        }
    }
}

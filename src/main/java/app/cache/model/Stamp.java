/*
 * Records a row, a column value held in crow, and a time in milliseconds. All three are compared
 * in equals and hashCode, and row and crow can be changed after creation.
 */
package app.cache.model;

import app.strings.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Stamp {
    // Properties
    public int row;
    public int crow;
    public long time;

    // Methods
    public Stamp(int row, int crow, long time) {
        super();
        this.row = row;
        this.crow = crow;
        this.time = time;
    }

    public Stamp() {
        // Mask 7 sets all three bits, giving row 0, crow 0 and a time from
        // System.currentTimeMillis(). The arguments passed alongside the mask are ignored.
        this(0, 0, 0L, 7, null);
    }

    public final int getCrow() {
        return this.crow;
    }

    // Each set bit of i replaces the matching argument with its default value.
    public Stamp(int row, int crow, long time, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Only the time default reads the clock. For example, mask 3 with time 500 yields row 0,
        // crow 0 and time 500.
        this((i & 1) != 0 ? 0 : row, (i & 2) != 0 ? 0 : crow, (i & 4) != 0 ? System.currentTimeMillis() : time);
    }

    public int hashCode() {
        int row = Integer.hashCode(this.row);
        // The hash is (row * 31 + crow) * 31 plus the long hash of time, so moving a stamp with
        // setRow or setColumn changes its hash.
        return ((row * 31 + Integer.hashCode(this.crow)) * 31 + Long.hashCode(this.time));
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Stamp) {
                Stamp stamp = (Stamp) obj;
                if (this.row != stamp.row) return false;
                if (this.crow != stamp.crow) return false;
                if (this.time != stamp.time) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    public final void setRow(int row) {
        this.row = row;
    }

    /**
     * Writes crow, the same field that getCrow returns; no separate column field exists.
     */
    public final void setColumn(int crow) {
        this.crow = crow;
    }

    public final int getRow() {
        return this.row;
    }

    public String toString() {
        return StringDecoder.decode(new byte[]{}, 137) + this.row + StringDecoder.decode(new byte[]{}, 73) + this.crow + StringDecoder.decode(new byte[]{}, 127) + this.time + StringDecoder.decode(new byte[]{}, 252);
    }
}

/*
 * Holds a mutable record for one named entry, tied to an optional LifecycleOwner and ViewFactory,
 * with a timestamp and a mode. It also carries state, size, depth and rank for bookkeeping.
 * Identity covers only name, parent, owner, timestamp and mode, so two equal descriptors can
 * differ in state, size, depth or rank. The mask constructor lets callers leave out trailing
 * arguments and take null or zero defaults instead.
 */
package app.cache.table.entry;

import androidx.lifecycle.LifecycleOwner;

import app.ui.item.view.ViewFactory;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Descriptor {
    public final String name;
    /**
     * size, depth and rank start at zero and change only through their setters or direct field
     * writes. None of them takes part in equals or hashCode.
     */
    public int size;
    public State state;
    public int depth;
    public int rank;
    public LifecycleOwner parent;
    public ViewFactory owner;
    public long timestamp;
    public int mode;

    public Descriptor(String name, LifecycleOwner host, ViewFactory viewFactory, long timestamp, int mode) {
        Intrinsics.checkNotNullParameter(name, StringDecoder2.decode(new byte[]{}, 32));
        this.name = name;
        this.parent = host;
        this.owner = viewFactory;
        this.timestamp = timestamp;
        this.mode = mode;
        // This runs in the primary constructor, so every descriptor starts in State.OTHER,
        // whichever constructor built it.
        this.state = State.OTHER;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public Descriptor(String name, LifecycleOwner host, ViewFactory viewFactory, long timestamp, int mode, int mask, DefaultConstructorMarker constructorMarker) {
        // For example, mask 6 (bits 2 and 4) passes a null host and a null viewFactory but keeps
        // timestamp and mode. Bit 1 is never tested, so name is always used as given.
        this(name, ((mask & 2) != 0 ? null : host), ((mask & 4) != 0 ? null : viewFactory), ((mask & 8) != 0 ? 0L : timestamp), ((mask & 16) != 0 ? 0 : mode));
    }

    public final int getDepth() {
        return this.depth;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Descriptor)) {
            return false;
        }
        Descriptor other = (Descriptor) obj;
        // Each areEqual result is negated twice, so this is a plain equality test on the five
        // identity fields, stopping at the first mismatch.
        return !(Intrinsics.areEqual(this.name, other.name) ^ true) && !(Intrinsics.areEqual(this.parent, other.parent) ^ true) && !(Intrinsics.areEqual(this.owner, other.owner) ^ true) && this.timestamp == other.timestamp && this.mode == other.mode;
    }

    @Override
    public int hashCode() {
        // Folds the same five fields as equals with multiplier 31, using 0 for a null parent or
        // owner, so equal descriptors get equal hash codes.
        int hashCode = this.name.hashCode() * 31;
        LifecycleOwner host = this.parent;
        int hashCode2 = (hashCode + (host == null ? 0 : host.hashCode())) * 31;
        ViewFactory viewFactory = this.owner;
        int hashCode3 = viewFactory != null ? viewFactory.hashCode() : 0;
        return ((((hashCode2 + hashCode3) * 31) + Long.hashCode(this.timestamp)) * 31) + this.mode;
    }

    public final int getSize() {
        return this.size;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final ViewFactory getOwner() {
        return this.owner;
    }

    public final void setState(State layoutIds) {
        Intrinsics.checkNotNullParameter(layoutIds, StringDecoder.decode(new byte[]{}, 248));
        this.state = layoutIds;
    }

    public final State getState() {
        return this.state;
    }

    public final int getRank() {
        return this.rank;
    }

    public final LifecycleOwner getParent() {
        return this.parent;
    }

    /**
     * timestamp feeds equals and hashCode. A descriptor held in a hash-based collection should be
     * removed before this call and added back after it.
     */
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final void setDepth(int depth) {
        this.depth = depth;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append(StringDecoder.decode(new byte[]{}, 222));
        str.append(this.name);
        str.append(StringDecoder2.decode(new byte[]{}, 234));
        // Prints only whether parent and owner are present, not their own string forms.
        str.append(this.parent != null);
        str.append(StringDecoder.decode(new byte[]{}, 241));
        str.append(this.owner != null);
        str.append(StringDecoder.decode(new byte[]{}, 153));
        str.append(this.timestamp);
        str.append(StringDecoder.decode(new byte[]{}, 6));
        str.append(this.mode);
        str.append(StringDecoder2.decode(new byte[]{}, 4));
        str.append(this.state);
        str.append(StringDecoder2.decode(new byte[]{}, 106));
        str.append(this.size);
        str.append(')');
        return str.toString();
    }
}

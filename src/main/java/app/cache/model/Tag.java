/*
 * Describes a tag with a mutable weight, a mutable enabled flag and a fixed, non-null label.
 * Equality and hashing use all three fields, so changing weight or enabled changes both results.
 */
package app.cache.model;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Tag {
    // Properties
    public int weight;

    public final String label;
    public boolean enabled;

    // Methods
    public Tag(int itemWeight, String label, boolean isEnabled) {
        // Label is the only reference-typed argument, so it is the one checked for null. A null
        // label throws before any field is set.
        Intrinsics.checkNotNullParameter(label, StringDecoder2.decode(new byte[]{}, 176));
        weight = itemWeight;
        this.label = label;
        enabled = isEnabled;
    }

    // Each set bit of i replaces the matching argument with its default value.
    public Tag(int itemWeight, String label, boolean isEnabled, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 defaults weight to 0 and bit 4 defaults enabled to false. Bit 2 is not read, so
        // label always comes from the argument and still goes through the null check.
        this((i & 1) != 0 ? 0 : itemWeight, label, (i & 4) != 0 ? false : isEnabled);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Tag) {
                Tag tag = (Tag) obj;
                if (this.weight != tag.weight) return false;
                if (!Intrinsics.areEqual(this.label, tag.label)) return false;
                if (this.enabled != tag.enabled) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setWeight(int weight) {
        this.weight = weight;
    }

    public String toString() {
        return StringDecoder.decode(new byte[]{}, 160) + this.weight + StringDecoder.decode(new byte[]{}, 132) + this.label + StringDecoder2.decode(new byte[]{}, 216) + this.enabled + StringDecoder.decode(new byte[]{}, 248);
    }

    public final int getWeight() {
        return this.weight;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final String getLabel() {
        return this.label;
    }

    public int hashCode() {
        int weight = Integer.hashCode(this.weight);
        // enabled adds 1 or 0 after the last multiply. For example, weight 2, label "a" (hash 97)
        // and enabled true give (62 + 97) * 31 + 1 = 4930.
        return ((weight * 31 + this.label.hashCode()) * 31 + (this.enabled ? 1 : 0));
    }
}

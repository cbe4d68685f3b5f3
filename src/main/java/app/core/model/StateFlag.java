/*
 * Holds a mutable on/off flag with an optional label, compared and hashed by both fields. Since no
 * constructor is declared, a new instance starts with enabled false and label null.
 */
package app.core.model;

import app.strings.TextDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class StateFlag {
    public boolean enabled;

    public String label;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getLabel() {
        return this.label;
    }

    public int hashCode() {
        // Example: enabled true with a null label hashes to 1*31 + 0 = 31.
        int result = this.enabled ? 1 : 0;
        result = result * 31 + (this.label != null ? this.label.hashCode() : 0);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StateFlag)) return false;
        StateFlag that = (StateFlag) other;
        return this.enabled == that.enabled && Intrinsics.areEqual(this.label, that.label);
    }

    public String toString() {
        return TextDecoder.decode(new byte[]{}, 187) + this.enabled + TextDecoder.decode(new byte[]{}, 122) + this.label + TextDecoder.decode(new byte[]{}, 98);
    }
}

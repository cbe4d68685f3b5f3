/*
 * Holds a lifecycle event in a public field, read through the static getValue, and implements both
 * Serializable and Releasable.
 */
package app.ui.util;

import java.io.Serializable;

public final class SerializedHolder implements Serializable, Releasable {
    public androidx.lifecycle.Lifecycle.Event value;

    public static final androidx.lifecycle.Lifecycle.Event getValue(SerializedHolder holder) {
        return holder.value;
    }

    // Always fails with a NullPointerException.
    public void release() {
        throw null;
    }
}

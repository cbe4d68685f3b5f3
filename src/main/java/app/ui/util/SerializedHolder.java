package app.ui.util;

import java.io.Serializable;

public final class SerializedHolder implements Serializable, Releasable {
    public O0OO00.oO00ooo0.oo_2.o000o000 value;

    public static final O0OO00.oO00ooo0.oo_2.o000o000 getValue(SerializedHolder holder) {
        return holder.value;
    }

    // Always fails with a NullPointerException.
    public void release() {
        throw null;
    }
}

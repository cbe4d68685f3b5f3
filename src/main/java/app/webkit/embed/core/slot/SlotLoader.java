/*
 * Implementers fill the given group in the given SlotMode and can call the Closeable to have the
 * slot removed.
 */
package app.webkit.embed.core.slot;

import android.view.ViewGroup;

import java.io.Closeable;

public interface SlotLoader {

    void loadInto(ViewGroup group, Closeable closeable, SlotMode mode);
}

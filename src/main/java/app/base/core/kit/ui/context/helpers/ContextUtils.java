/*
 * Finds the Activity behind a Context by walking ContextWrapper base contexts; the four-argument
 * form picks the type filter from a mask bit, then calls the two-argument one.
 */
package app.base.core.kit.ui.context.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** The Activity a context belongs to (through its wrappers), of the given type when one is given; null if none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T findActivity(Context context, Class<T> type) {
        Context current = context;
        while (current != null) {
            if (current instanceof Activity && (type == null || type.isInstance(current))) {
                return (T) current;
            }
            if (!(current instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            // A wrapper that returns itself as its base would otherwise make this loop forever.
            if (base == current) {
                return null;
            }
            current = base;
        }
        return null;
    }

    public static <T extends Activity> T findActivity(Context context, Class<T> type, int mask, Object marker) {
        // With bit 0 of mask set, type becomes null so any Activity matches; mask 0 keeps the
        // given type, and marker is ignored.
        return findActivity(context, (mask & 1) != 0 ? null : type);
    }
}

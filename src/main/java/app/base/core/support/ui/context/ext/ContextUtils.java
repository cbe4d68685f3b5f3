package app.base.core.support.ui.context.ext;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.LifecycleOwner;

public final class ContextUtils {

    // Default-argument bridge: bit 0 of the mask leaves the fallback owner unset
    public static LifecycleOwner findLifecycleOwner(Context context, LifecycleOwner fallback, int mask, Object marker) {
        if ((mask & 1) != 0) {
            fallback = null;
        }
        return findLifecycleOwner(context, fallback);
    }

    // Walks the context wrappers up to the first one that is a lifecycle owner.
    public static LifecycleOwner findLifecycleOwner(Context context, LifecycleOwner fallback) {
        Context current = context;
        while (current != null) {
            if (current instanceof LifecycleOwner) {
                return (LifecycleOwner) current;
            }
            if (!(current instanceof ContextWrapper)) {
                break;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return fallback;
    }
}

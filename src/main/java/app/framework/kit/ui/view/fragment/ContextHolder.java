/*
 * Keeps a context only weakly, so getContext returns null once the context has been garbage
 * collected.
 */
package app.framework.kit.ui.view.fragment;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextHolder {
    private final WeakReference<Context> context;

    public ContextHolder(Context context) {
        this.context = new WeakReference<>(context);
    }

    public final Context getContext() {
        return this.context.get();
    }
}

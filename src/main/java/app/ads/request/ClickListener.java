/*
 * Binds an item to a view by launching its page through PageLauncher, using the activity held by
 * the given ContextHolder.
 */
package app.ads.request;

import android.content.Context;
import android.view.View;
import app.launcher2.PageLauncher;
import androidx.fragment.app.FragmentActivity;
import app.framework.kit.ui.view.fragment.ContextHolder;

public final class ClickListener implements ViewBinder {

    public final ContextHolder host;

    public ClickListener(ContextHolder host) {
        this.host = host;
    }

    @Override
    public void bind(BaseItem item, View view) {
        Context context = host.getContext();
        // Launching needs a FragmentActivity, so any other context, or null, makes the bind do
        // nothing.
        if (context instanceof FragmentActivity) {
            PageLauncher.INSTANCE.launch((FragmentActivity) context, item);
        }
    }
}

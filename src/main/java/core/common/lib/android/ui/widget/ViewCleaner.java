package core.common.lib.android.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public final class ViewCleaner {
    // Frees what the views under the group hold: web views are destroyed.
    public static void release(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof WebView) {
                ((WebView) child).destroy();
            } else if (child instanceof ViewGroup) {
                release((ViewGroup) child);
            }
        }
    }
}

/*
 * Single static helper that makes a view VISIBLE.
 */
package app.common.lib.core.ui.view;

import android.view.View;

public final class ViewUtils {
    public static final void reveal(View view) {
        view.setVisibility(View.VISIBLE);
    }
}

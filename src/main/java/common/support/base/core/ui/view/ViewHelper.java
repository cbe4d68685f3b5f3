/*
 * Hides a view with GONE, freeing its layout space; null is ignored.
 */
package common.support.base.core.ui.view;

import android.view.View;

public final class ViewHelper {
    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}

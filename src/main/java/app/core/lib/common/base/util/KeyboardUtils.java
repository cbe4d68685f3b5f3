/*
 * Requests the soft keyboard for a view through the input method service found in the view's own
 * context.
 */
package app.core.lib.common.base.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    public static void showSoftInput(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null service is skipped; SHOW_IMPLICIT marks the request as not directly asked for by
        // the user.
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

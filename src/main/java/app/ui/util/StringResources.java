/*
 * Reads text and colors from the application Resources that AppContext supplies.
 */
package app.ui.util;

import androidx.core.content.res.ResourcesCompat;

import app.context.AppContext;

public final class StringResources {

    public static final StringResources instance = new StringResources();

    public final CharSequence getText(int resId) {
        CharSequence text = AppContext.getResources().getText(resId);
        return text;
    }

    public final int getColor(int resId) {
        // Passing a null theme resolves the color without applying any theme.
        return ResourcesCompat.getColor(AppContext.getResources(), resId, null);
    }

}

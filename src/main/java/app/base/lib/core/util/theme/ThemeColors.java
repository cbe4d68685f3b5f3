/*
 * Resolves color attributes from a context's theme.
 */
package app.base.lib.core.util.theme;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeColors {

    public static final int getAccentColor(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        // data holds the resolved color value itself, as ARGB.
        return value.data;
    }

    public static final int getThemeColorPrimary(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        // Returns the resource id, not the color; it is 0 when the attribute resolves to a literal
        // color rather than a resource.
        return value.resourceId;
    }
}

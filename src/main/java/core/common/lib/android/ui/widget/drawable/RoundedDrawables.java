/*
 * Builds solid-colour rectangles with equal rounded corners from a colour and a pixel radius,
 * through one shared instance. Each call returns a new drawable.
 */
package core.common.lib.android.ui.widget.drawable;

import android.graphics.drawable.GradientDrawable;

public final class RoundedDrawables {
    public static final RoundedDrawables INSTANCE = new RoundedDrawables();

    public final GradientDrawable roundRect(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}

/*
 * Reads the screen size and turns fixed dp spacings into pixels from the system display metrics.
 * The work sits on a companion that is also exposed as INSTANCE.
 */
package app.base.lib.common.util.android;

import android.content.res.Resources;

public final class DisplayUtils {
    public static final Companion Companion = new Companion();
    public static final Companion INSTANCE = Companion;

    public static final class Companion {
        public final int getScreenWidth() {
            return Resources.getSystem().getDisplayMetrics().widthPixels;
        }

        public final int getScreenHeight() {
            return Resources.getSystem().getDisplayMetrics().heightPixels;
        }

        // 8dp: the gap between list items.
        public final int getItemSpacing() {
            // dp times density, rounded: at density 2.75, 8 * 2.75 gives 22 pixels.
            return Math.round(8 * Resources.getSystem().getDisplayMetrics().density);
        }

        // 16dp: the side padding of a page's content.
        public final int getPagePadding() {
            // At density 2.75 this gives 44 pixels; at 1.5 it gives 24.
            return Math.round(16 * Resources.getSystem().getDisplayMetrics().density);
        }
    }
}

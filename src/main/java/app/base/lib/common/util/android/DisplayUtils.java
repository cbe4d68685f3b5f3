package app.base.lib.common.util.android;

import android.content.res.Resources;

public final class DisplayUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final int getScreenWidth() {
            return Resources.getSystem().getDisplayMetrics().widthPixels;
        }

        public final int getScreenHeight() {
            return Resources.getSystem().getDisplayMetrics().heightPixels;
        }
    }
}

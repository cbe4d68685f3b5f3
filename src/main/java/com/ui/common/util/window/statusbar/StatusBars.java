/*
 * Sets the window status bar color of the given activity in one call.
 */
package com.ui.common.util.window.statusbar;

import android.app.Activity;

public final class StatusBars {

    public static void apply(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}

/*
 * Reports the status bar height for a context by delegating to the shared SystemBarHelper
 * instance.
 */
package app.ad.common.core.util;

import android.content.Context;

import app.binding.systembar.SystemBarHelper;

public final class StatusBarUtil {
    public static int getStatusBarHeight(Context context) {
        return SystemBarHelper.INSTANCE.getStatusBarHeight(context);
    }
}

/*
 * Converts dp to pixels as dp times density plus 0.5, truncated, which rounds positive results.
 */
package app.util.toast;

import android.content.Context;

public final class DpUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

// Stand-in for the host SDK's layout applier: keeps the options last applied.
package app.sdk.common.ui;

import android.content.Context;

public final class LayoutApplier {
    public static Object applied;

    public static void apply(Context context, Object options) {
        applied = options;
    }
}

package ads.vigame.nativead.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class PopupHelper {
    public static View pending;
    public static Activity current;

    public static void show(View view) {
        pending = view;
    }

    public static void finishFullscreen(Context context) {
        pending = null;
        if (current != null) {
            current.finish();
            current = null;
        }
    }
}

package lib.feature.dialog.popup.window.helper;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class WindowHelper {
    // The page is a floating window: no background of its own behind the content.
    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}

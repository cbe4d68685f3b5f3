/*
 * A static helper that shows a drawable resource id in an ImageView.
 */
package imaging.view.binding;

import android.widget.ImageView;

public final class ImageBinder {
    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}

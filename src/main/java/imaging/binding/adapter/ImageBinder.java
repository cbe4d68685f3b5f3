/*
 * A static helper that sets an ImageView's picture from a drawable resource id.
 */
package imaging.binding.adapter;

import android.widget.ImageView;

public final class ImageBinder {
    public static void bindImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}

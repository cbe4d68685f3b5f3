/*
 * Defines three ways to show an image model in an ImageView with a target size, radius and mode,
 * each reporting success as a boolean.
 */
package app.image.loader;

import android.widget.ImageView;

public abstract interface ImageDisplayer {

    public abstract boolean showImage(ImageView view, Object model, int width, int height, int radius, int mode);

    public abstract boolean showImageCropped(ImageView view, Object model, int width, int height, int scale, int radius,
            int mode);

    public abstract boolean showImageSimple(ImageView view, Object model, int width, int height, int radius, int mode);
}

/*
 * Supplies the initializer for ImageLoader's lazy holder. Each invoke builds a new loader, and the
 * holder calls it at most once.
 */
package app.image.loader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the lazily held ImageLoader instance.
public final class ImageLoaderFactory extends Lambda<ImageLoader> implements Function0<ImageLoader> {
    public static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();

    public ImageLoaderFactory() {
        super(0);
    }

    @Override
    public final ImageLoader invoke() {
        return new ImageLoader();
    }
}

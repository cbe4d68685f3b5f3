/*
 * Supplies the logger that ImageLoader uses when no displayer is set. Its tag is decoded once when
 * the class loads and is returned by getTag.
 */
package app.image.loader;

import app.ui.logging.TaggedLogger;
import app.strings.TextDecoder;

public final class ImageLoaderDefaults extends TaggedLogger {
    public static final ImageLoaderDefaults INSTANCE = new ImageLoaderDefaults();
    public static String tag = TextDecoder.decode(new byte[]{}, 113);

    public ImageLoaderDefaults() {
        super();
    }

    @Override
    public String getTag() {
        return tag;
    }
}

/*
 * Routes image display requests to a displayer held by the base controller and exposes one shared
 * loader through Companion.getInstance. Each ImageDisplayer method first asks resolveLoader for
 * that displayer and returns false without drawing when none is set. Otherwise it forwards the
 * arguments and returns the displayer's result. The square helpers pass one size as both width and
 * height. The static helpers that take a mask replace chosen arguments with 0 before calling the
 * matching instance method.
 */
package app.image.loader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.core.module.base.BaseAdController;
import app.core.module.callback.Callback2;
import app.core.module.callback.Resource;
import app.ui.logging.TaggedLogger;
import app.strings.StringDecoder;
import app.strings.TextDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageLoader extends BaseAdController<ImageDisplayer> implements ImageDisplayer {
    public static final Companion Companion = new Companion(null);
    /**
     * Created on first access through ImageLoaderFactory; Kotlin's default lazy mode runs the
     * factory at most once.
     */
    public static final Lazy<ImageLoader> lazyInstance$delegate = LazyKt.lazy(ImageLoaderFactory.INSTANCE);

    static {
        // Decodes a string when the class loads; the result is not used.
        TextDecoder.decode(new byte[]{}, 2);
    }

    public ImageLoader() {
        super();
    }

    // Fills in 0 for each argument whose bit is set in the mask.
    public static boolean showCroppedImage$default(ImageLoader loader, ImageView view, Object model, int width, int height,
            int radius, int mode, int mask, Object unused) {
        // Bit 4 clears width, 8 clears height, 0x10 clears radius and 0x20 clears mode. For
        // example, mask 0x0C with width 200, height 100 and radius 8 calls showCroppedImage with
        // 0, 0, 8 and the given mode. The view and model are always passed through.
        return loader.showCroppedImage(view, model, (mask & 4) != 0 ? 0 : width, (mask & 8) != 0 ? 0 : height,
                (mask & 0x10) != 0 ? 0 : radius, (mask & 0x20) != 0 ? 0 : mode);
    }

    public static boolean showImage$default(ImageLoader loader, ImageView view, Object model, int width, int height,
            int radius, int mode, int mask, Object unused) {
        // Uses the same bit layout as the cropped helper but ends in showImage.
        return loader.showImage(view, model, (mask & 4) != 0 ? 0 : width, (mask & 8) != 0 ? 0 : height,
                (mask & 0x10) != 0 ? 0 : radius, (mask & 0x20) != 0 ? 0 : mode);
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance$delegate;
    }

    public static ImageDisplayer resolveLoader$default(ImageLoader loader, Callback2 callback, int mask, Object unused) {
        // Bit 1 replaces the callback with null, so any call with a mask of 1 reports no error to
        // a callback.
        return loader.resolveLoader((mask & 1) != 0 ? null : callback);
    }

    public static boolean showSquareImage$default(ImageLoader loader, ImageView view, Object model, int size, int radius,
            int mode, int mask, Object unused) {
        // Here bit 4 clears size, 8 clears radius and 0x10 clears mode. Mask 0x10 with size 48 and
        // radius 4 shows a 48 by 48 image with radius 4 and mode 0.
        return loader.showSquareImage(view, model, (mask & 4) != 0 ? 0 : size, (mask & 8) != 0 ? 0 : radius,
                (mask & 0x10) != 0 ? 0 : mode);
    }

    public static boolean showSquareImageSimple$default(ImageLoader loader, ImageView view, Object model, int size,
            int radius, int mode, int mask, Object unused) {
        return loader.showSquareImageSimple(view, model, (mask & 4) != 0 ? 0 : size, (mask & 8) != 0 ? 0 : radius,
                (mask & 0x10) != 0 ? 0 : mode);
    }

    @Override
    public boolean showImage(ImageView view, Object model, int width, int height, int radius, int mode) {
        // Passing mask 1 drops the callback, so a missing displayer is only logged and this method
        // returns false.
        ImageDisplayer displayer = resolveLoader$default(this, null, 1, null);
        if (displayer == null) {
            return false;
        }
        return displayer.showImage(view, model, width, height, radius, mode);
    }

    public final boolean showSquareImage(ImageView view, Object model, int size, int radius, int mode) {
        // Uses size for both width and height, so it also returns false when no displayer is set.
        return showImage(view, model, size, size, radius, mode);
    }

    // Returns the current displayer; when none is set, logs it and reports an error to the callback.
    public final ImageDisplayer resolveLoader(Callback2<Resource<Bitmap>> callback) {
        // getDelegate comes from the base controller. A null result is the only case that logs and
        // reports an error.
        ImageDisplayer displayer = getDelegate();
        if (displayer == null) {
            TaggedLogger.log$default(ImageLoaderDefaults.INSTANCE,
                    TextDecoder.decode(new byte[]{}, 60),
                    StringDecoder.decode(new byte[]{}, 147), null,
                    4, null);
            displayer = null;
            if (callback != null) {
                // The error Resource is built with 0 and a decoded message, and the callback
                // receives it before this method returns null.
                callback.onResult(Resource.Companion.error$default(Resource.Companion,
                        0,
                        TextDecoder.decode(new byte[]{}, 173), 1, null));
            }
        }
        return displayer;
    }

    public final boolean showSquareImageSimple(ImageView view, Object model, int size, int radius, int mode) {
        // Passes size as both width and height and goes through showImageSimple's displayer check.
        return showImageSimple(view, model, size, size, radius, mode);
    }

    @Override
    public boolean showImageCropped(ImageView view, Object model, int width, int height, int scale, int radius, int mode) {
        // Returns false without calling anything else when resolveLoader finds no displayer. The
        // scale argument is passed through unchanged.
        ImageDisplayer displayer = resolveLoader$default(this, null, 1, null);
        if (displayer == null) {
            return false;
        }
        return displayer.showImageCropped(view, model, width, height, scale, radius, mode);
    }

    @Override
    public boolean showImageSimple(ImageView view, Object model, int width, int height, int radius, int mode) {
        ImageDisplayer displayer = resolveLoader$default(this, null, 1, null);
        if (displayer == null) {
            return false;
        }
        return displayer.showImageSimple(view, model, width, height, radius, mode);
    }

    public final boolean showCroppedImage(ImageView view, Object model, int width, int height, int radius, int mode) {
        return showImageCropped(view, model, width, height, height, radius, mode);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ImageLoader getInstance() {
            return resolveInstance();
        }

        public final ImageLoader resolveInstance() {
            // Reads the lazy holder, so the first call creates the loader and later calls return
            // that same object.
            return (ImageLoader) ImageLoader.getLazyInstance().getValue();
        }
    }
}

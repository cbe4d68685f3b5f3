/*
 * Loads an image from any source Glide accepts into an ImageView, in one of three display modes.
 * Each public show method checks its arguments, then passes loadImage a two-argument block that
 * applies the shared size, placeholder and error options through applyOptions and adds its own
 * transformation. loadImage builds the request from the view's context, runs the block, turns off
 * animation and starts the load into the view, so the block must set every option before that
 * final call.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.image.loader.ImageDisplayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class ImageLoader implements ImageDisplayer {

    // Lets the local request callbacks apply the shared request options.
    public static final void applyOptionsHelper(ImageLoader loader, RequestBuilder request, int width, int height, int placeholderRes, int errorRes) {
        loader.applyOptions(request, width, height, placeholderRes, errorRes);
    }

    /**
     * Center-crops the image after the shared options. It always returns true because the outcome
     * of the load is not reported here.
     */
    @Override
    public boolean showImage(ImageView imageView, Object uri, int placeholderRes, int errorRes, int width, int height) {
        Intrinsics.checkNotNullParameter(imageView,
                StringDecoder.decode(new byte[]{}, 55));
        Intrinsics.checkNotNullParameter(uri,
                StringDecoder.decode(new byte[]{}, 30));
        // The local block class captures this call's size and resource arguments, so each call
        // builds its own instance carrying those values.
        final class ShowImageBlock extends Lambda implements Function2 {
            public ShowImageBlock() {
                // Arity 2 matches the two builders that loadImage passes in.
                super(2);
            }

            public final void apply(RequestBuilder<Drawable> request, RequestBuilder<Drawable> fullRequest) {
                Intrinsics.checkNotNullParameter(request,
                        StringDecoder.decode(new byte[]{}, 224));
                Intrinsics.checkNotNullParameter(fullRequest,
                        StringDecoder.decode(new byte[]{}, 136));
                // loadImage passes the same builder as both arguments, so only the first one is
                // configured.
                ImageLoader.applyOptionsHelper(ImageLoader.this, request, width, height, placeholderRes, errorRes);
                request.centerCrop();
            }

            // Untyped entry point, forwards to apply.
            @Override
            public Object invoke(Object first, Object second) {
                // The casts hold because loadImage passes only RequestBuilder instances, and
                // Unit.INSTANCE is the Kotlin result for a function with no value.
                apply((RequestBuilder) first, (RequestBuilder) second);
                return Unit.INSTANCE;
            }
        }
        loadImage(imageView, uri, new ShowImageBlock());
        return true;
    }

    /**
     * Uses the caller's scaleType through ScaleTransformation instead of a built-in crop, and
     * always returns true.
     */
    @Override
    public boolean showImageCropped(ImageView imageView, Object uri, int scaleType, int placeholderRes, int errorRes, int width, int height) {
        Intrinsics.checkNotNullParameter(imageView,
                StringDecoder.decode(new byte[]{}, 31));
        Intrinsics.checkNotNullParameter(uri,
                StringDecoder.decode(new byte[]{}, 130));
        final class ShowImageScaledBlock extends Lambda implements Function2 {
            public ShowImageScaledBlock() {
                super(2);
            }

            public final void apply(RequestBuilder<Drawable> request, RequestBuilder<Drawable> fullRequest) {
                Intrinsics.checkNotNullParameter(request,
                        StringDecoder2.decode(new byte[]{}, 223));
                Intrinsics.checkNotNullParameter(fullRequest,
                        StringDecoder2.decode(new byte[]{}, 229));
                ImageLoader.applyOptionsHelper(ImageLoader.this, request, width, height, placeholderRes, errorRes);
                // dontTransform clears any transformation already on the request, so the
                // ScaleTransformation added next is the only one applied.
                request.dontTransform();
                request.transform(new ScaleTransformation(scaleType));
            }

            // Untyped entry point, forwards to apply.
            @Override
            public Object invoke(Object first, Object second) {
                apply((RequestBuilder) first, (RequestBuilder) second);
                return Unit.INSTANCE;
            }
        }
        loadImage(imageView, uri, new ShowImageScaledBlock());
        return true;
    }

    /**
     * Fits the whole image inside the requested bounds with centerInside, without cropping, and
     * always returns true.
     */
    @Override
    public boolean showImageSimple(ImageView imageView, Object uri, int placeholderRes, int errorRes, int width, int height) {
        Intrinsics.checkNotNullParameter(imageView,
                StringDecoder.decode(new byte[]{}, 9));
        Intrinsics.checkNotNullParameter(uri,
                StringDecoder.decode(new byte[]{}, 131));
        final class ShowImageCroppedBlock extends Lambda implements Function2 {
            public ShowImageCroppedBlock() {
                super(2);
            }

            public final void apply(RequestBuilder<Drawable> request, RequestBuilder<Drawable> fullRequest) {
                Intrinsics.checkNotNullParameter(request,
                        StringDecoder2.decode(new byte[]{}, 139));
                Intrinsics.checkNotNullParameter(fullRequest,
                        StringDecoder2.decode(new byte[]{}, 116));
                ImageLoader.applyOptionsHelper(ImageLoader.this, request, width, height, placeholderRes, errorRes);
                request.centerInside();
            }

            // Untyped entry point, forwards to apply.
            @Override
            public Object invoke(Object first, Object second) {
                apply((RequestBuilder) first, (RequestBuilder) second);
                return Unit.INSTANCE;
            }
        }
        loadImage(imageView, uri, new ShowImageCroppedBlock());
        return true;
    }

    /**
     * A size override is set only when both sides are positive, so width 200 with height 0 sets
     * none and leaves sizing to Glide. A zero resource id means none was given, so that slot falls
     * back to ImageRes.api_icon_image_empty. For example, placeholderRes 0 with errorRes 5 shows
     * the empty icon while loading and resource 5 on failure.
     */
    public final void applyOptions(RequestBuilder<?> request, int width, int height, int placeholderRes, int errorRes) {
        if (width > 0 && height > 0) {
            request.override(width, height);
        }
        if (placeholderRes != 0) {
            request.placeholder(placeholderRes);
        } else {
            request.placeholder(ImageRes.api_icon_image_empty);
        }
        if (errorRes != 0) {
            request.error(errorRes);
        } else {
            request.error(ImageRes.api_icon_image_empty);
        }
    }

    /**
     * block runs with the one request before dontAnimate and into. into must stay last because it
     * starts the load, and options set after it would not affect that load.
     */
    public final void loadImage(ImageView imageView, Object uri,
            Function2<? super RequestBuilder<Drawable>, ? super RequestBuilder<Drawable>, Unit> block) {
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(uri);
        Intrinsics.checkNotNullExpressionValue(request, "");
        block.invoke(request, request);
        request.dontAnimate();
        request.into(imageView);
    }
}

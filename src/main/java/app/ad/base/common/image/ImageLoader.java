package app.ad.base.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

// Loads the ad's images as bitmaps through Glide and hands each result to its callback.
public final class ImageLoader {
    public static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    public void loadImage(Context context, final String url, final ImageLoadCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onLoaded(url, resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onFailed(url, "load failed: " + url);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    // The icon comes as the image does; the corner style is the SDK's rendering choice.
    public void loadIcon(Context context, String url, int cornerStyle, ImageLoadCallback callback) {
        loadImage(context, url, callback);
    }

    public interface ImageLoadCallback {
        void onLoaded(String url, Bitmap bitmap);

        void onFailed(String url, String errorMessage);
    }
}

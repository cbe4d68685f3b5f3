/*
 * Glide bitmap transformation chosen by an ImageView.ScaleType ordinal. Center crop, center inside
 * and fit center are applied; any other value leaves the bitmap as is.
 */
package app.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class ScaleTransformation extends BitmapTransformation {
    public final int scaleType;

    public ScaleTransformation(int scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (scaleType == ImageView.ScaleType.CENTER_CROP.ordinal()) {
            return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        }
        if (scaleType == ImageView.ScaleType.CENTER_INSIDE.ordinal()) {
            return TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
        }
        if (scaleType == ImageView.ScaleType.FIT_CENTER.ordinal()) {
            return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
        }
        // For example, scaleType 99 matches no case and returns the input bitmap unchanged.
        return toTransform;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key joins the class name and scaleType, for example
        // "app.image.ScaleTransformation99", so each scale type caches separately.
        messageDigest.update(("app.image.ScaleTransformation" + scaleType).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // Glide compares transformations for its memory cache, so equals and hashCode depend only
        // on scaleType, matching the disk key.
        return o instanceof ScaleTransformation && ((ScaleTransformation) o).scaleType == scaleType;
    }

    @Override
    public int hashCode() {
        return 31 * ScaleTransformation.class.hashCode() + scaleType;
    }
}

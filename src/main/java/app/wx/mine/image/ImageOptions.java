/*
 * Serves Glide request options through one shared Companion instance, so callers reach
 * avatarOptions without building options themselves.
 */
package app.wx.mine.image;

import com.bumptech.glide.request.RequestOptions;

public final class ImageOptions {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** Avatars are shown cropped to a circle. */
        public final RequestOptions avatarOptions() {
            return RequestOptions.circleCropTransform();
        }
    }
}

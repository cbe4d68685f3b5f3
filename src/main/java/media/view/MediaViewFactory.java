package media.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import app.image.loader.ImageLoader;

public final class MediaViewFactory {
    // An image view showing the media at the url, loaded through the app's image loader.
    public final View createView(Context context, String url, int mode, LifecycleOwner host) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (url != null && url.length() > 0) {
            ImageLoader.showImage$default(ImageLoader.Companion.getInstance(), imageView, url, 0, 0, 0, mode, 0x1C, null);
        }
        return imageView;
    }
}

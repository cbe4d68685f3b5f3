/*
 * Shows a native interstitial ad inside its own dialog. The constructor inflates the layout and
 * caches its child views. `bind` fills the title and description, then picks the big image source:
 * a ready bitmap, one URL, or several URLs loaded into a row. After that it loads the icon,
 * attaches the media view and logo, and calls `showDialog`. `noImage` is set in the image step and
 * read inside the icon callback, so that step has to come first. The close button is wired on
 * attach; a click cancels the dialog and then notifies `closeListener`.
 */
package ad.plaque.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vimedia.ad.nat.NativeData;

import app.ad.base.common.image.ImageLoader;
import app.ad.base.common.image.ImageLoader.ImageLoadCallback;
import app.util.toast.AdEventReporter;
import app.ad.core.util.BlurUtil;
import app.ad.res.generated.values.IdRes;
import app.ad.res.generated.values.LayoutRes;
import app.ad.res.generated.values.StyleRes;

public class PlaqueView extends FrameLayout {
    public ImageView iconView;
    public TextView titleView;
    public TextView descView;
    public ImageView bigImage;
    public ImageView bgBigImage;
    public FrameLayout videoContainer;
    public ImageView logoView;
    public ImageView closeView;
    public PlaqueCloseListener closeListener;
    /**
     * Set only when there is neither a bitmap nor a URL list; read when choosing the icon load
     * argument and inside the icon callback.
     */
    public boolean noImage;
    /**
     * Null until `showDialog` runs; the close click cancels it when present.
     */
    public Dialog dialog;
    public View plaqueContainer;

    public PlaqueView(Context context) {
        this(context, null);
    }

    public PlaqueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaqueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(LayoutRes.native_all_plaque, this, true);
        plaqueContainer = findViewById(IdRes.rl_plaque_container);
        iconView = (ImageView) findViewById(IdRes.img_icon);
        titleView = (TextView) findViewById(IdRes.tv_tittle);
        descView = (TextView) findViewById(IdRes.tv_desc);
        bigImage = (ImageView) findViewById(IdRes.img_big);
        bgBigImage = (ImageView) findViewById(IdRes.bg_img_big);
        videoContainer = (FrameLayout) findViewById(IdRes.plaque_video_container);
        logoView = (ImageView) findViewById(IdRes.img_logo);
        closeView = (ImageView) findViewById(IdRes.img_close);
    }

    /**
     * The width and height go into `FrameLayout.LayoutParams`, so -1 and -2 mean `MATCH_PARENT`
     * and `WRAP_CONTENT`. The view is removed from any current parent first, because a view can
     * have only one parent and adding it again would throw `IllegalStateException`.
     */
    public final void showDialog(int width, int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.gravity = Gravity.CENTER;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = new Dialog(getContext(), StyleRes.NativeExpressDialog);
        // With both flags off, neither Back nor an outside tap dismisses the dialog; the close
        // button is the only way out handled here.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().addContentView(this, params);
        dialog.show();
    }

    /**
     * A null title or description hides its `TextView` with `GONE`, so it takes no space.
     */
    public void bind(NativeAdInfo ad, int width, int height) {
        if (ad.getTitle() != null) {
            titleView.setText(ad.getTitle());
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (ad.getDesc() != null) {
            descView.setText(ad.getDesc());
        } else {
            descView.setVisibility(View.GONE);
        }
        // A ready bitmap takes precedence over URLs. A non-null but empty URL list falls through
        // to the last branch, which adds an empty row and leaves `noImage` false.
        if (ad.getImageBitmap() != null) {
            bigImage.setImageBitmap(ad.getImageBitmap());
        } else if (ad.getImageUrls() == null) {
            noImage = true;
        } else if (ad.getImageUrls().size() == 1) {
            ImageLoader.getInstance().loadImage(getContext(), ad.getImageUrls().get(0), new ImageLoadCallback() {
                @Override
                public void onLoaded(String url, Bitmap bitmap) {
                    bigImage.setImageBitmap(bitmap);
                }

                @Override
                public void onFailed(String url, String errorMessage) {

                }
            });
        } else {
            // Each loaded image is appended when its callback runs, so the order follows the
            // callbacks, not the URL list; equal weights split the width evenly.
            final LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.HORIZONTAL);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
            params.weight = 1;
            for (String url : ad.getImageUrls()) {
                ImageLoader.getInstance().loadImage(getContext(), url, new ImageLoadCallback() {
                    @Override
                    public void onLoaded(String url, Bitmap bitmap) {
                        ImageView imageView = new ImageView(getContext());
                        imageView.setImageBitmap(bitmap);
                        layout.addView(imageView, params);
                    }

                    @Override
                    public void onFailed(String url, String errorMessage) {

                    }
                });
            }
            // The row is attached right away, before any image has loaded, and fills the video
            // container.
            videoContainer.addView(layout, new FrameLayout.LayoutParams(-1, -1));
        }

        if (ad.getIconUrl() != null) {
            // `noImage` is read here, after the image branch above has set it.
            ImageLoader.getInstance().loadIcon(getContext(), ad.getIconUrl(), noImage ? 0 : 2, new ImageLoadCallback() {
                @Override
                public void onLoaded(String url, Bitmap bitmap) {
                    // Without a big image, the icon is shown large over a blurred copy of itself
                    if (noImage) {
                        iconView.setVisibility(View.GONE);
                        bgBigImage.setImageBitmap(BlurUtil.blur(getContext(), bitmap,
                                1, 0.125f));
                        bigImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        bigImage.setImageBitmap(bitmap);
                        bigImage.setBackgroundColor(Color.parseColor("#80000000"));
                    } else {
                        iconView.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onFailed(String url, String errorMessage) {
                    // On failure only the small icon is hidden; in the `noImage` case the big
                    // image area stays empty.
                    iconView.setVisibility(View.GONE);
                }
            });
        } else {
            iconView.setVisibility(View.GONE);
        }

        // Added after any image row, so it draws above it inside the container. The only video
        // event handled is playback start, which hides the static big image.
        if (ad.getMediaView() != null) {
            videoContainer.addView(ad.getMediaView(), new FrameLayout.LayoutParams(-1, -1));
            ad.setVideoListener(new NativeData.MediaListener() {
                @Override
                public void onVideoLoad() {

                }

                @Override
                public void onVideoAdPaused() {

                }

                @Override
                public void onVideoAdContinuePlay() {

                }

                @Override
                public void onVideoAdStartPlay() {
                    bigImage.setVisibility(GONE);
                }

                @Override
                public void onProgressUpdate(long current, long duration) {

                }

                @Override
                public void onVideoAdComplete() {

                }

                @Override
                public void onVideoError(int vid, String message) {

                }
            });
        }

        if (ad.getLogoBitmap() != null) {
            logoView.setImageBitmap(ad.getLogoBitmap());
        }


        // Runs last so every view is filled or has its load started before the dialog appears.
        showDialog(width, height);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AdEventReporter.reportClose(PlaqueView.this);
                if (dialog != null) {
                    dialog.cancel();
                }
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public interface PlaqueCloseListener {
        void onClose();
    }

    /**
     * Replaces any earlier listener; with null, a click still reports and cancels the dialog.
     */
    public void setClickCloseListener(PlaqueCloseListener listener) {
        closeListener = listener;
    }

    /**
     * Colours the container from the layout's `rl_plaque_container` id; the color is an ARGB int
     * such as `Color.BLACK`.
     */
    public void setRootViewBg(int color) {
        plaqueContainer.setBackgroundColor(color);
    }
}

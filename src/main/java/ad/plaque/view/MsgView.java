/*
 * Builds a native message ad from an inflated layout and places it on screen. `bindData` sets the
 * ad logo and fills the media area with one of three image setups, using a blurred-icon fallback
 * when no bitmaps are given. It then adds the native media view and ends with `setLayout`, which
 * sizes and positions this view from the `AdItem`'s "width", "x" and "y" params. `adData` is set
 * only during that last step, so `onAttachedToWindow` reports an open only if `bindData` ran
 * before the view was attached. The close button sends a close report before it notifies the
 * registered listener.
 */
package ad.plaque.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import app.ad.base.common.image.ImageLoader;
import app.ad.base.common.image.ImageLoader.ImageLoadCallback;
import app.util.toast.AdEventReporter;
import app.util.toast.DpUtil;
import app.ad.model.AdItem;
import app.ad.model.AdSdk;
import app.ad.core.util.BlurUtil;
import app.ad.res.generated.values.IdRes;
import app.ad.res.generated.values.LayoutRes;

public class MsgView extends FrameLayout {
    public FrameLayout mediaContainer;
    public RelativeLayout middleLayout;
    public ImageView bigImage;
    public ImageView bgBigImage;
    public ImageView logoView;
    /**
     * Set to true only when `bindData` receives no bitmaps, and never reset; it decides whether
     * the icon fallback is loaded.
     */
    public boolean noImage;
    public MsgCloseListener closeListener;
    /**
     * Rebuilt on each `setLayout` call and installed as this view's own layout params, so changing
     * its fields later needs another `setLayoutParams` or a relayout to take effect.
     */
    public FrameLayout.LayoutParams mainParams;

    /**
     * Stays null until `bindData` reaches `setLayout`.
     */
    public AdItem adData = null;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // `attachToRoot` is true, so the inflated tree becomes a child of this `FrameLayout`, and
        // the `findViewById` lookups below search that tree.
        LayoutInflater.from(context).inflate(LayoutRes.native_msg_main_picture, this, true);

        mediaContainer = (FrameLayout) findViewById(IdRes.fl_mediaViewContainer);
        middleLayout = (RelativeLayout) findViewById(IdRes.rl_middle);

        bigImage = (ImageView) findViewById(IdRes.img_big);
        bgBigImage = (ImageView) findViewById(IdRes.bg_img_big);
        logoView = (ImageView) findViewById(IdRes.img_logo);
        ImageView closeView = (ImageView) findViewById(IdRes.img_close);
        // If the layout has no `img_close` view, no close handling is installed and
        // `closeListener` is never called.
        if (closeView != null) {
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdEventReporter.reportClose(MsgView.this);
                    if (closeListener != null) {
                        closeListener.onClose();
                    }
                }
            });
        }
    }

    /**
     * Width is the "width" param when it is positive, otherwise the shorter screen side. For
     * example, on a 1080x1920 screen with no width param, the width is 1080 and the 16:9 height is
     * (int)(1080*9/16) = 607.
     */
    private void setLayout(AdItem ad) {
        adData = ad;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = 0;
        if (adData.getIntParam("width") > 0) {
            screenWidth = adData.getIntParam("width");
        } else {
            screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        }

        int height = 0;
        if (adData.getIntParam("height") > 0) {
            height = adData.getIntParam("height");
        }

        int x = adData.getIntParam("x");
        int y = adData.getIntParam("y");
        Log.i("NativeMsgView", "width=" + adData.getIntParam("width") +
                ",height=" + adData.getIntParam("height") +
                ",x=" + adData.getIntParam("x") +
                ",y=" + adData.getIntParam("y"));
        // The logo is an 18dp square inset 2dp from the bottom-start corner, scaled to fit without
        // cropping.
        logoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        FrameLayout.LayoutParams logo_params = new FrameLayout.LayoutParams(
                DpUtil.dip2px(AdSdk.getInstance().getApplication(), 18),
                DpUtil.dip2px(AdSdk.getInstance().getApplication(), 18));
        logo_params.leftMargin = DpUtil.dip2px(AdSdk.getInstance().getApplication(), 2);
        logo_params.bottomMargin = DpUtil.dip2px(AdSdk.getInstance().getApplication(), 2);
        logo_params.gravity = Gravity.START | Gravity.BOTTOM;
        logoView.setLayoutParams(logo_params);

        // 16:9 box sized from the configured width
        mainParams = new FrameLayout.LayoutParams(-1, -2);
        mainParams.width = screenWidth;
        mainParams.height = (int) (screenWidth * 9f / 16);
        mainParams.leftMargin = x;
        mainParams.topMargin = y;
        // Makes the middle block fill its `RelativeLayout` parent, so it follows the size set on
        // this view.
        RelativeLayout.LayoutParams mediaContainerParams = new RelativeLayout.LayoutParams(-1, -1);
        middleLayout.setLayoutParams(mediaContainerParams);
        setLayoutParams(mainParams);
    }

    /**
     * Narrows the return type so callers can read margins and gravity without casting; if the
     * current params are another type, this cast throws `ClassCastException`.
     */
    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        return (FrameLayout.LayoutParams) super.getLayoutParams();
    }

    /**
     * Image cases: null or empty `bitmaps` sets `noImage`, one bitmap goes into `bigImage`, and
     * several bitmaps form a horizontal row of equal-weight views. With 3 bitmaps, for example,
     * each one takes a third of the width, stretched by `FIT_XY`.
     */
    public void bindData(NativeData nativeData, AdItem ad, List<Bitmap> bitmaps) {
        if (nativeData.getAdLogo() != null) {
            logoView.setImageBitmap(nativeData.getAdLogo());
        }
        if (bitmaps == null || bitmaps.size() == 0) {
            noImage = true;
        } else if (bitmaps.size() == 1) {
            bigImage.setImageBitmap(bitmaps.get(0));
        } else {
            LinearLayout layout1 = new LinearLayout(getContext());
            layout1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
            params.weight = 1;
            for (Bitmap bitmap : bitmaps) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageBitmap(bitmap);
                layout1.addView(imageView, params);
            }
            mediaContainer.addView(layout1, new FrameLayout.LayoutParams(-1, -1));

        }
        // The icon fallback runs only when there were no bitmaps and an icon URL exists. If the
        // load fails, the image views are left empty.
        if (nativeData.getIconUrl() != null && noImage) {
            ImageLoader.getInstance().loadIcon(getContext(), nativeData.getIconUrl(), 0, new ImageLoadCallback() {
                @Override
                public void onLoaded(String url, Bitmap bitmap) {

                    // A blurred copy of the icon fills the background, and the sharp icon sits
                    // centred over a semi-transparent black fill.
                    bgBigImage.setImageBitmap(BlurUtil.blur(getContext(), bitmap,
                            1, 0.125f));
                    bigImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    bigImage.setImageBitmap(bitmap);
                    bigImage.setBackgroundColor(Color.parseColor("#80000000"));
                }

                @Override
                public void onFailed(String url, String errorMessage) {

                }
            });
        }

        // Added after any image row, so inside the `FrameLayout` it draws on top of that row.
        if (nativeData.getMediaView() != null) {
            mediaContainer.addView(nativeData.getMediaView(), new FrameLayout.LayoutParams(-1, -1));
        }

        // Runs last, and this is where `adData` is assigned.
        setLayout(ad);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adData != null) {
            adData.onOpenSuccess();
        }
    }

    /**
     * Replaces any earlier listener. With null, close clicks still send the report but call
     * nothing.
     */
    public void setClickCloseListener(MsgCloseListener listener) {
        closeListener = listener;
    }

    public interface MsgCloseListener {
        void onClose();
    }
}

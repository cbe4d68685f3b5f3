/*
 * Hosts a native ad's media view in an inflated container. For the "msg" open type it also sizes
 * and positions itself; the "banner" and "plaque" branches call methods with empty bodies, and any
 * other type changes no layout.
 */
package ad.plaque.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.vimedia.ad.nat.NativeData;

import app.ad.model.AdItem;
import app.ad.res.generated.values.IdRes;
import app.ad.res.generated.values.LayoutRes;

public class YuansView extends FrameLayout {
    public FrameLayout adContainer;
    public RelativeLayout middleLayout;
    /**
     * Created only by `setMsgLayout` and then installed as this view's layout params.
     */
    public LayoutParams containerParams;
    public YuansView(Context context) {
        this(context, null);
    }

    public YuansView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuansView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(LayoutRes.native_yuans_view, this, true);

        adContainer = (FrameLayout) findViewById(IdRes.dn_id_msg_yuans);
        middleLayout = (RelativeLayout) findViewById(IdRes.rl_middle);
    }


    private void setBannerLayout (AdItem ad) {

    }

    /**
     * Sizes the view from the ad's width (or the shorter screen side), with a height of 1.1 times the width.
     */
    private void setMsgLayout (AdItem ad) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // For example, on a 720x1280 screen with no width param, the width is 720 and the height
        // is (int)(720*1.1) = 792. The "x" and "y" params become left and top margins.
        int screenWidth = 0;
        if (ad.getIntParam("width") > 0) {
            screenWidth = ad.getIntParam("width");
        } else {
            screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        }

        int x = ad.getIntParam("x");
        int y = ad.getIntParam("y");

        containerParams = new LayoutParams(-1, -1);
        containerParams.width = screenWidth;
        containerParams.height = (int) (screenWidth * 1.1);
        containerParams.leftMargin = x;
        containerParams.topMargin = y;
        // Makes the middle block fill its `RelativeLayout` parent.
        RelativeLayout.LayoutParams mediaContainerParams = new RelativeLayout.LayoutParams(-1, -1);
        middleLayout.setLayoutParams(mediaContainerParams);
        setLayoutParams(containerParams);

    }


    private void setPlaqueLayout (AdItem ad) {

    }




    /**
     * Narrows the return type; the cast throws `ClassCastException` if the current params are
     * another type.
     */
    @Override
    public LayoutParams getLayoutParams() {
        return (LayoutParams) super.getLayoutParams();
    }

    /**
     * The media view is added with no params, so the container gives it `FrameLayout`'s default of
     * `MATCH_PARENT` on both axes. A media view that already has a parent makes `addView` throw,
     * and a null open type makes the string switch throw `NullPointerException`.
     */
    public void bindData(NativeData nativeData, AdItem ad) {
        adContainer.addView(nativeData.getMediaView());
        switch (ad.getOpenType()) {
            case "banner":
                setBannerLayout(ad);
                break;
            case "plaque":
                setPlaqueLayout(ad);
                break;
            case "msg":
                setMsgLayout(ad);
                break;
        }
    }
}

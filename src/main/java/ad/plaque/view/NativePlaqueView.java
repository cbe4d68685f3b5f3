/*
 * Builds a full-screen, dimmed interstitial ad view from a NativeData. The constructor picks a
 * layout by sub-style, and initViews inflates it, fills in the title, description, button and
 * media, and registers the clickable views with NativeData. Media comes either from a ready-made
 * media view or from a bitmap that is preloaded or fetched by ImageLoader, and showBigImage marks
 * content ready once the bitmap arrives. bindAdInfo shows the view through AdCallback only when
 * contentReady is true; otherwise it sets pendingBind so that showBigImage repeats the bind after
 * the image arrives. close stops the button animation, reports and releases the ad item, then
 * calls CloseListener.
 */
package ad.plaque.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vimedia.ad.nat.DYButtonView;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.ad.nat.RatioFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.ad.base.common.image.ImageLoader;
import app.util.toast.AdEventReporter;
import app.util.toast.DpUtil;
import app.ad.common.core.util.AdLog;
import app.ad.common.core.util.StatusBarUtil;
import app.ad.model.AdCallback;
import app.ad.model.AdItem;
import app.ad.core.util.BlurUtil;
import app.ad.res.plaque.gen.AdLayoutId;
import app.ad.res.plaque.gen.DrawableRes;
import app.ad.res.plaque.gen.LayoutRes;

/**
 * Holds the inflated layout as its child, centred over a semi-transparent black backdrop; most
 * fields are public and shared between initViews, the image callbacks and bindAdInfo.
 */
public class NativePlaqueView  extends FrameLayout {

    public View rootView;
    public AdItem adInfo;
    public NativeData nativeData;
    public AdCallback listener;
    /**
     * Top margin in pixels, taken from the ad item's "y" parameter; only a positive value moves
     * the dialog off centre, and that happens in bindAdInfo.
     */
    public int yOffset = 0;
    public Context context;
    /**
     * Counts onPreDraw passes of the landscape width fix; the listener unregisters itself once the
     * count exceeds 1, so the adjustment runs on three passes.
     */
    public int preDrawCount;
    public int layoutResId;

    /**
     * Set by bindAdInfo; if the image has not arrived yet, showBigImage sees this flag and repeats
     * the bind.
     */
    public boolean pendingBind;
    /**
     * True once media is in place (a media view is attached or the big image is added); false
     * after an image failure, which keeps bindAdInfo from showing the view.
     */
    public boolean contentReady;

    public int subStyle;
    /**
     * Landscape or portrait ActivityInfo constant, derived in initViews from the display's width
     * and height rather than from the activity's setting.
     */
    public int orientation;
    public ImageView closeView;
    public CloseListener closeListener;
    /**
     * Display height in pixels; it is the starting offset for the style 15 slide-in animation.
     */
    public int screenHeight;
    /**
     * Pulsing animation on the plain button for styles other than 15; close cancels it.
     */
    private AnimatorSet btnAnimatorSet;

    public NativePlaqueView(Context context, NativeData nativeData, CloseListener closeListener) {
        super(context);
        this.context = context;
        this.nativeData = nativeData;
        this.closeListener = closeListener;
        adInfo = nativeData.getADParam();
        subStyle = adInfo.getSubStyle();
        // Maps the sub-style to a layout. The pairs 9/10, 11/12 and 13/14 share one layout and
        // differ only in later code; for example, 10, 12 and 14 hide the title bar.
        switch (subStyle) {
            case 1:
                layoutResId = LayoutRes.native_plaque_dialog1;
                break;
            case 2:
                layoutResId = LayoutRes.native_plaque_dialog2;
                break;
            case 3:
                layoutResId = LayoutRes.native_plaque_dialog3;
                break;
            case 4:
                layoutResId = LayoutRes.native_plaque_dialog4;
                break;
            case 5:
                layoutResId = LayoutRes.native_plaque_dialog5;
                break;
            case 6:
                layoutResId = LayoutRes.native_plaque_dialog6;
                break;
            case 7:
                layoutResId = LayoutRes.native_plaque_dialog7;
                break;
            case 8:
                layoutResId = LayoutRes.native_plaque_dialog8;
                break;
            case 9:
            case 10:
                layoutResId = LayoutRes.native_plaque_dialog910;
                break;
            case 11:
            case 12:
                layoutResId = LayoutRes.native_plaque_dialog1112;
                break;
            case 13:
            case 14:
                layoutResId = LayoutRes.native_plaque_dialog1314;
                break;
            case 15:
                layoutResId = LayoutRes.native_plaque_dialog15;
                break;
            default:
                // Any unknown sub-style, such as 0 or 16, falls back to style 3 and is written
                // back to the ad item's params so that later reads of "subStyle" agree.
                adInfo.putParam("subStyle", "3");
                subStyle = 3;
                layoutResId = LayoutRes.native_plaque_dialog3;
                break;
        }
        // Every style-dependent branch in initViews reads subStyle and layoutResId as they are
        // fixed at this point.
        initViews();

        // Dims whatever lies behind the dialog with semi-transparent black.
        setBackgroundColor(Color.parseColor("#80000000"));
    }

    private String getImageUrl() {
        // Returns the first non-empty URL in the list, or else nativeData.getIconUrl(), which style 15
        // also uses as its icon URL. Null is returned only when nativeData is null.
        if (nativeData != null) {
            List<String> imageUrls = nativeData.getImageList();
            if (imageUrls != null && imageUrls.size() > 0) {
                for (String url : imageUrls) {
                    if (!TextUtils.isEmpty(url)) {
                        return url;
                    }
                }
            }
            return nativeData.getIconUrl();
        }
        return null;
    }

    /**
     * Inflates the layout and wires the content in one pass; its image branches may finish later
     * in ImageLoader callbacks. Each layout must provide the media container, the dialog layout,
     * the description text and the close button, because these are used without a null check; the
     * other views are optional.
     */
    public final void initViews() {
        int orientationOri;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics2 = new DisplayMetrics();
        // The default display's metrics drive both the orientation test and screenHeight.
        wm.getDefaultDisplay().getMetrics(outMetrics2);
        // Collects the views that NativeData will treat as ad click targets when registerView is
        // called at the end.
        List<View> clickList = new ArrayList<>();
        // Inflated without a parent, so the root's own layout params are ignored until addView
        // applies the params built below.
        rootView = LayoutInflater.from(context).inflate(layoutResId, null);

        TextView titleText = (TextView) rootView.findViewById(AdLayoutId.title_text);
        closeView = (ImageView) rootView.findViewById(AdLayoutId.close_view);
        RatioFrameLayout mediaLayout = (RatioFrameLayout) rootView.findViewById(AdLayoutId.fl_mediaViewContainer);
        FrameLayout reLayout = (FrameLayout) rootView.findViewById(AdLayoutId.re_layout);
        TextView desText = (TextView) rootView.findViewById(AdLayoutId.dialog_text);
        TextView diaLogBtn = (TextView) rootView.findViewById(AdLayoutId.dialog_btn);
        DYButtonView diaLogDyBtn = (DYButtonView) rootView.findViewById(AdLayoutId.dialog_dy_btn);

        screenHeight=outMetrics2.heightPixels;
        // A display wider than it is tall, for example 2400x1080, counts as landscape. The media
        // container then takes the full available height, and the pre-draw listener settles its
        // width later.
        if (outMetrics2.widthPixels > outMetrics2.heightPixels) {
            AdLog.log("NewNativePlaqueView", "横屏");
            orientationOri = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            ViewGroup.LayoutParams mediaParams = mediaLayout.getLayoutParams();
            mediaParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mediaLayout.setLayoutParams(mediaParams);
        } else {
            AdLog.log("NewNativePlaqueView", "竖屏");
            orientationOri = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        orientation = orientationOri;
        mediaLayout.setScreenOrientation(orientationOri);

        View pTitleView = rootView.findViewById(AdLayoutId.p_titleveiw);
        View diaLayout = rootView.findViewById(AdLayoutId.dialog_layout);
        // The dialog body is always clickable; the title bar is added only for styles that show
        // it.
        clickList.add(diaLayout);
        if (null != pTitleView) {
            if (subStyle != 10 && subStyle != 12 && subStyle != 14) {
                clickList.add(pTitleView);
            } else {
                // Styles 10, 12 and 14 hide the title bar and pull the dialog to the top by
                // clearing its top margin; the cast requires a RelativeLayout parent in those
                // layouts.
                pTitleView.setVisibility(GONE);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) diaLayout.getLayoutParams();
                lp.topMargin = 0;
                diaLayout.setLayoutParams(lp);
            }
        }

        if(subStyle==15){
            //15样式
            LayoutParams layoutParams=(LayoutParams)diaLayout.getLayoutParams();
            // Moves the style 15 dialog below the status bar by adding the status bar height to
            // the existing margin.
            layoutParams.topMargin=layoutParams.topMargin+ StatusBarUtil.getStatusBarHeight(getContext());
            diaLayout.setLayoutParams(layoutParams);
            String iconUrl=nativeData.getIconUrl();
            // The icon view is made visible only when an icon URL exists; if the load fails, the
            // icon is left without a bitmap.
            if(!TextUtils.isEmpty(iconUrl)) {
                final ImageView iconView=(ImageView)rootView.findViewById(AdLayoutId.img_icon);
                iconView.setVisibility(VISIBLE);
                ImageLoader.getInstance().loadImage(getContext(), iconUrl, new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onLoaded(String url, Bitmap bitmap) {
                        if(iconView!=null){
                            iconView.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onFailed(String url, String msg) {

                    }
                });
            }

            DYButtonView buttonView=diaLogDyBtn;
            if(buttonView!=null){
                // Style 15 tints its DYButtonView blue and uses a semi-transparent version of the
                // same blue for the ripple.
                buttonView.setButtonColor(Color.parseColor("#0099FF"));
                buttonView.setRipplesColor(Color.parseColor("#800099FF"));
            }

        }else{
            //非15样式
            AnimatorSet animatorSet = new AnimatorSet();
            btnAnimatorSet = animatorSet;
            // Scales the plain button from 1.0 down to 0.8 and back on both axes at once. The
            // set's 1000 ms duration applies to each child, and a repeat count of -1 is
            // ValueAnimator.INFINITE, so the pulse runs until close cancels it.
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(diaLogBtn, "scaleX", new float[]{1.0f, 0.8f, 1.0f});
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(diaLogBtn, "scaleY", new float[]{1.0f, 0.8f, 1.0f});
            animatorX.setRepeatCount(-1);
            animatorY.setRepeatCount(-1);
            animatorSet.setDuration(1000);
            animatorSet.play(animatorX).with(animatorY);
            animatorSet.start();
        }

        // A ready-made media view takes precedence over images and marks content ready
        // immediately, since nothing has to load.
        View mediaView = nativeData.getMediaView();
        if (null != mediaView) {
            contentReady = true;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            // Media views get a fixed 1.6 ratio, whereas on the image path showBigImage takes the
            // ratio from the bitmap for styles below 9.
            mediaLayout.setRatio(1.6f);
            AdLog.log("NewNativePlaqueView", "createView has mediaView, ratio=" + 1.6f);
            // With no bitmap, setupBackground blurs the image from getImageUrl behind the media
            // view, or falls back to a dark fill when there is no URL.
            setupBackground(mediaLayout, null);
            mediaLayout.addView(mediaView, params);
            setGGLogo(mediaLayout);
            // Only style 15 moves the media container down and rebalances the top and bottom
            // areas; the image path never calls this.
            if(subStyle==15){
                setDialog15TopLayoutParams(mediaLayout);
            }

            clickList.add(mediaView);
        } else {
            // Without a media view, a bitmap already held by nativeData is used synchronously;
            // otherwise the URL is fetched. A failed fetch clears contentReady and reports an open
            // failure with code -13, and a missing URL reports -12.
            String imageUrl = getImageUrl();
            //如果提前已经请求到了图片
            if (nativeData.getImageBitmap() != null) {
                // This runs during construction, before bindAdInfo can be called, so pendingBind
                // is still false and showBigImage only marks content ready.
                showBigImage(mediaLayout, nativeData.getImageBitmap());
            } else {
                if (!TextUtils.isEmpty(imageUrl)) {
                    ImageLoader.getInstance().loadImage(getContext(), imageUrl, new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onLoaded(String url, Bitmap bitmap) {
                            AdLog.log("NewNativePlaqueView", "load img Success url:" + url);
                            // Arrives asynchronously; if bindAdInfo was already called,
                            // showBigImage completes the bind from here.
                            showBigImage(mediaLayout, bitmap);
                        }

                        @Override
                        public void onFailed(String url, String msg) {
                            AdLog.log("NewNativePlaqueView", "load img failed: " + msg);
                            contentReady = false;
                            adInfo.reportOpenFail("-13", msg, "", "");
                        }
                    });
                } else {
                    contentReady = false;
                    adInfo.reportOpenFail("-12", "image url is null", "", "");
                }
            }
        }

        // Defaults for the title and button label. The title default is non-empty and is replaced
        // only by a non-empty value, so the description block below always runs.
        String titleStr = "猜你喜欢";
        String contentStr = "";
        String btnStr = "点击查看";
        if (!TextUtils.isEmpty(nativeData.getDesc())) {
            contentStr = nativeData.getDesc();
        }
        if (!TextUtils.isEmpty(nativeData.getTitle())) {
            titleStr = nativeData.getTitle();
        }
        if (!TextUtils.isEmpty(nativeData.getButtonText())) {
            btnStr = nativeData.getButtonText();
        }

        if (titleText != null) {
            if (!TextUtils.isEmpty(titleStr))
                titleText.setText(titleStr);
        }

        if (!TextUtils.isEmpty(contentStr) || !TextUtils.isEmpty(titleStr)) {
            // Styles 3 and 6 show the title and description joined by two spaces; for example,
            // title "A" and description "B" give "A  B". Other styles show the description, or the
            // title when the description is empty.
            if (subStyle == 3 || subStyle == 6) {
                contentStr = titleStr + "  " + contentStr;
            } else {
                if (TextUtils.isEmpty(contentStr))
                    contentStr = titleStr;
            }
            desText.setVisibility(VISIBLE);
            desText.setText(contentStr);
            // The optional media backdrop view appears whenever the description is shown.
            ImageView mediaBg = (ImageView) rootView.findViewById(AdLayoutId.media_layout_bg);
            if (mediaBg != null) {
                mediaBg.setVisibility(VISIBLE);
            }
        }
        // Only one button kind is used: when a layout has both, the plain TextView wins, and the
        // chosen button is both labelled and registered as clickable.
        if (null != diaLogBtn) {
            clickList.add(diaLogBtn);
            diaLogBtn.setText(btnStr);
        } else if (null != diaLogDyBtn) {
            clickList.add(diaLogDyBtn);
            diaLogDyBtn.setText(btnStr);
        }

        // An empty click listener makes the container clickable, so taps on it are consumed
        // instead of reaching the views underneath.
        if (reLayout != null) {
            reLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        // The close button stays invisible, though it still occupies space, until bindAdInfo
        // reveals it after the configured delay.
        closeView.setVisibility(View.INVISIBLE);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });


        // Each callback updates whichever of the two buttons exists, the plain one first. The
        // install and open labels only replace the button text when nativeData.getButtonText() is
        // non-empty. Progress shows as the label followed by the number and a percent sign, for
        // example 42%.
        nativeData.setDownloadListener(new NativeData.DownloadListener() {

            @Override
            public void onIdle() {
                if (!TextUtils.isEmpty(nativeData.getButtonText())) {
                    if (null != diaLogBtn) {
                        diaLogBtn.setText("点击安装");
                    } else if (null != diaLogDyBtn) {
                        diaLogDyBtn.setText("点击安装");
                    }
                }
            }

            @Override
            public void onFailed(int progress, String detail) {
                if (!TextUtils.isEmpty(nativeData.getButtonText())) {
                    if (null != diaLogBtn) {
                        diaLogBtn.setText(nativeData.getButtonText());
                    } else if (null != diaLogDyBtn) {
                        diaLogDyBtn.setText(nativeData.getButtonText());
                    }
                }
            }

            @Override
            public void onProgress(int progress) {
                if (null != diaLogBtn) {
                    diaLogBtn.setText("下载" + progress + "%");
                } else if (null != diaLogDyBtn) {
                    diaLogDyBtn.setText("下载" + progress + "%");
                }
            }

            @Override
            public void onInstalled() {
                if (!TextUtils.isEmpty(nativeData.getButtonText())) {
                    if (null != diaLogBtn) {
                        diaLogBtn.setText("点击打开");
                    } else if (null != diaLogDyBtn) {
                        diaLogDyBtn.setText("点击打开");
                    }
                }
            }
        });

        // In portrait the child fills the screen; in landscape it wraps its width so the dialog
        // can be sized to fit the media.
        LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            AdLog.log("NewNativePlaqueView", "mediaLayout.getViewTreeObserver");
            preDrawCount = 0;
            // In landscape, sets the dialog width to the measured media width plus the dialog
            // padding, adding 10 dp on each side for styles 9 and above, with a minimum of nine
            // tenths of reLayout's height.
            mediaLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removes itself on the third pass but still runs the body on that pass.
                    if (preDrawCount > 1) {
                        mediaLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    }

                    ViewGroup.LayoutParams diaParams = diaLayout.getLayoutParams();
                    if (diaParams != null) {
                        int paddingL = diaLayout.getPaddingLeft();
                        int paddingR = diaLayout.getPaddingRight();
                        int layoutW = 0;
                        if (subStyle < 9) {
                            layoutW = mediaLayout.getWidth() + paddingL + paddingR;
                        } else {
                            layoutW = mediaLayout.getWidth() + paddingL + paddingR + DpUtil.dip2px(NativePlaqueView.this.getContext(), 10.0f)*2;

                        }
                        // Example for a style below 9: media 600 px wide, padding 20 px on each
                        // side and reLayout 900 px tall give layoutW 640 and a minimum of 810.
                        // Since 640 < 810, the media is widened to 770 px and its ratio is reset
                        // to 770 divided by its height.
                        int layoutMinWidth =reLayout.getHeight()*9/10;
                        ViewGroup.LayoutParams mediaParams = mediaLayout.getLayoutParams();
                        AdLog.log("NewNativePlaqueView", "mediaLayout.getWidth=" + layoutW + " -- getHeight=" + mediaLayout.getHeight() + " -- ratio=" + mediaLayout.getRatio());
                        AdLog.log("NewNativePlaqueView", "w=" + layoutW + " -- layoutMinWidth=" + layoutMinWidth);
                        if (layoutW < layoutMinWidth) {
                            int childW = layoutMinWidth - paddingL - paddingR;

                            // Styles 9 and above also subtract the 10 dp side margins that layoutW
                            // counts, so the total stays at the minimum.
                            if (subStyle >= 9) {
                                childW = childW-DpUtil.dip2px(NativePlaqueView.this.getContext(), 10.0f)*2;
                            }
                            mediaParams.width= childW;
                            AdLog.log("NewNativePlaqueView", "mediaLayout.width=" +  mediaParams.width);
                            mediaLayout.setRatio(1.0f *  mediaParams.width / mediaLayout.getHeight());
                            mediaLayout.setLayoutParams(mediaParams);
                            layoutW=layoutMinWidth;
                        } else {
                            // The media is already wide enough. If the measured ratio differs from
                            // the stored ratio by more than 1.0, for example 3.0 against 1.6, the
                            // width is forced to height times the stored ratio and layoutW is
                            // recomputed from the new width.
                            float mediaRatio = (float) mediaLayout.getWidth() / mediaLayout.getHeight();
                            // A stored ratio of 0 skips the correction, and setting the ratio to 0
                            // here keeps later passes from repeating it.
                            if (mediaLayout.getRatio() != 0.0f && (mediaRatio > mediaLayout.getRatio() + 1f || mediaRatio < mediaLayout.getRatio() - 1.0f)) {
                                mediaParams.width = (int) (mediaLayout.getHeight() * mediaLayout.getRatio());
                                mediaLayout.setRatio(0.0f);
                                mediaLayout.setLayoutParams(mediaParams);

                                if (subStyle < 9) {
                                    layoutW = mediaParams.width+paddingL + paddingR;
                                } else {
                                    layoutW = mediaParams.width +paddingL + paddingR + DpUtil.dip2px(NativePlaqueView.this.getContext(), 10.0f) * 2;
                                }
                            }
                        }
                        diaParams.width=layoutW;
                        diaLayout.setLayoutParams(diaParams);
                    }

                    preDrawCount++;
                    // Returning false cancels the current draw, so the frame is redrawn with the
                    // new layout params.
                    return false;
                }
            });
        }

        params.gravity = Gravity.CENTER;
        addView(rootView, params);
        // registerView receives the collected click targets together with rootView's params as set
        // by addView.
        nativeData.registerView((ViewGroup) rootView, clickList, rootView.getLayoutParams());
    }

    /**
     * Adds a blurred copy of the image behind the media. With a null bitmap, it adds a dark
     * placeholder that is later filled by blurring the image from getImageUrl.
     */
    public final void setupBackground(RatioFrameLayout mediaLayout, Bitmap bigImg) {
        if (bigImg != null) {
            float w = bigImg.getWidth();
            float h = bigImg.getHeight();
            ImageView back;

            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                if (subStyle < 9) {
                    float byRatioW = w / h;
                    float miniWidth = 150.0f;
                    float ratio = 5.0f / 4;

                    // In portrait, for styles below 9, the backdrop is added only when the bitmap
                    // is narrower than 5:4 or under 150 px on a side, and the ratio is then forced
                    // to 1.25. For example, 300x300 (ratio 1.0) gets a backdrop, while 400x200
                    // (2.0) does not.
                    if (byRatioW < ratio || w < miniWidth || h < miniWidth) {
                        AdLog.log("NewNativePlaqueView", "screenOrientation is SCREEN_ORIENTATION_PORTRAIT, ratio=" + ratio);
                        mediaLayout.setRatio(ratio);
                        back = createBackgroundImage(context, bigImg);
                        LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        mediaLayout.addView(back, params2);
                    }
                } else {
                    back = createBackgroundImage(context, bigImg);
                    LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    mediaLayout.addView(back, params2);
                }
            } else {
                back = createBackgroundImage(context, bigImg);
                LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mediaLayout.addView(back, params2);
            }
        } else {
            String imageUrl = getImageUrl();
            if (TextUtils.isEmpty(imageUrl)) {
                // With no URL at all, the container just gets a plain semi-transparent black fill.
                mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
            } else {
                // The placeholder is added first, so the blurred image appears in the same place
                // when the load succeeds; a null bitmap or a failed load sets the dark fill on the
                // container instead.
                ImageView back = createBackgroundImage(context, null);
                mediaLayout.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                final ImageView bgView = back;
                loadImage(imageUrl, new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onLoaded(String paramString, Bitmap paramBitmap) {
                        if (paramBitmap == null) {
                            AdLog.log("NewNativePlaqueView", "load bgimg failed: bitmap is null");
                            mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
                            return;
                        }
                        AdLog.log("NewNativePlaqueView", "load bgimg Success");
                        bgView.setImageBitmap(BlurUtil.blur(context, paramBitmap, 1, 0.125f));
                    }

                    @Override
                    public void onFailed(String paramString1, String paramString2) {
                        AdLog.log("NewNativePlaqueView", "load bgimg failed: " + paramString2);
                        mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
                    }
                });
            }
        }
        AdLog.log("NewNativePlaqueView", "setMediaBG end");
    }

    /**
     * Adds a 30x15 dp ad badge in the bottom-right corner, after the media, so it draws on top.
     */
    private void setGGLogo(FrameLayout frameLayout) {
        ImageView img = new ImageView(context);
        img.setImageResource(DrawableRes.bg_guanggao_vigame);

        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(DpUtil.dip2px(context, 30.0f), DpUtil.dip2px(context, 15.0f));
        layoutParams2.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        img.setId(AdLayoutId.img_logo);
        frameLayout.addView(img, layoutParams2);
    }

    /**
     * Builds a centre-cropped, full-size image tagged "bgImage". A bitmap is shown blurred through
     * BlurUtil; a null bitmap gives an empty view whose dark colour filter takes effect on a
     * bitmap set later.
     */
    public final ImageView createBackgroundImage(Context context, Bitmap bigImg) {
        ImageView byImage = new ImageView(context);

        byImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        byImage.setTag("bgImage");
        if (bigImg != null) {
            byImage.setImageBitmap(BlurUtil.blur(this.context, bigImg, 1, 0.125f));
        } else {
            byImage.setColorFilter(Color.parseColor("#80000000"));
        }
        return byImage;
    }

    /**
     * Adds the loaded bitmap as the main image and completes the content step; a null bitmap
     * instead clears contentReady and reports failure -13 through failOpen. Images of at least 150
     * px on both sides fill the container, while smaller ones keep their pixel size; for example,
     * a 100x80 bitmap stays 100x80 px, centred.
     */
    public final void showBigImage(RatioFrameLayout mediaLayout, Bitmap bitmap) {
        if (bitmap == null) {
            AdLog.log("NewNativePlaqueView", "load img failed: bitmap is null");
            contentReady = false;
            adInfo.failOpen("-13", "");
            return;
        }
        ImageView image = new ImageView(context);
        image.setImageBitmap(bitmap);
        image.setId(AdLayoutId.img_big);
        float imgW = bitmap.getWidth();
        float imgH = bitmap.getHeight();
        FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imgParams.gravity = Gravity.CENTER;
        if (imgW >= 150.0f && imgH >= 150.0f) {
            //当图片宽度或高度太小的时候会出现拉伸
        } else {
            imgParams.width = (int) imgW;
            imgParams.height = (int) imgH;
        }
        // Styles below 9 take the container ratio from the bitmap, so 800x500 gives 1.6. Style 15
        // instead pads the image by 2 dp and 4 dp inside a framed background and gets no blurred
        // backdrop.
        if (subStyle < 9) {
            mediaLayout.setRatio(imgW / imgH);
        }else if(subStyle==15){
            int paddingHeight = DpUtil.dip2px(getContext(), 4.0f);
            int paddingWidth=DpUtil.dip2px(getContext(), 2.0f);
            image.setPadding(paddingWidth,paddingHeight,paddingWidth,paddingHeight);
            image.setBackgroundResource(DrawableRes.plaque_media_bg15);
        }
        AdLog.log("NewNativePlaqueView", "substyle=" + subStyle + " -- Ratio=" + mediaLayout.getRatio());
        // The backdrop is added before the image so it stays underneath, and the badge is added
        // last.
        if(subStyle!=15){
            setupBackground(mediaLayout, bitmap);
        }
        mediaLayout.addView(image, imgParams);
        setGGLogo(mediaLayout);
        contentReady = true;
        // Completes a bind that was requested while the image was still loading; this time
        // bindAdInfo sees contentReady as true.
        if (pendingBind)
            bindAdInfo(adInfo, listener);

    }

    //点击时关闭广告
    public void close() {
        // Cancels the button animation first so it stops with the dismissal, then reports the ad
        // item, marks it opened and releases it, and only then tells the owner to remove the view.
        if (btnAnimatorSet != null) {
            btnAnimatorSet.cancel();
        }
        if (adInfo != null) {
            AdEventReporter.reportClose(this);
            adInfo.onOpenSuccess();
            adInfo.release();
        }

        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    //创建view后回调
    public void bindAdInfo(AdItem adInfo, AdCallback listener) {
        // Stores the callback. If content is ready, it lays out the view, schedules the close
        // button and shows the view; otherwise it only records pendingBind, leaving showBigImage
        // to call it again. Each call made with ready content calls onShow and showView again.
        this.listener = listener;
        pendingBind = true;
        this.adInfo = adInfo;

        if (contentReady) {
            // A "y" param such as "120" becomes yOffset. With exactly one child and a positive
            // offset, the dialog is anchored at the top centre with that top margin instead of
            // being centred.
            if (!TextUtils.isEmpty(adInfo.getParam("y")))
                yOffset = Integer.parseInt(adInfo.getParam("y"));

            LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;

            if (getChildCount() == 1) {
                if (yOffset > 0) {
                    View child = getChildAt(0);
                    LayoutParams params = (LayoutParams) child.getLayoutParams();
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    params.topMargin = yOffset;
                }
            }

            // 广告内容全屏
            setLayoutParams(layoutParams);
            if (listener != null) {
                // The close button appears only when a listener is given: an xdelay of 0 shows it
                // at once, and a positive value shows it after that many milliseconds.
                int delay = getCloseDelay(adInfo);
                if (delay > 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeView.setVisibility(View.VISIBLE);
                        }
                    }, delay);
                } else {
                    closeView.setVisibility(View.VISIBLE);
                }

                adInfo.onShow();
                listener.showView(this, "plaque");

                // Style 15 slides the dialog up from one screen height below over 500 ms.
                if(subStyle==15){
                    ObjectAnimator translateAnimator=ObjectAnimator.ofFloat(rootView.findViewById(AdLayoutId.dialog_layout),"translationY",screenHeight,0);
                    translateAnimator.setDuration(500);
                    translateAnimator.start();
                }
            }
        }
    }

    /**
     * Reads xdelay in milliseconds; a negative value becomes 1000, while zero and positive values
     * pass through unchanged.
     */
    public final int getCloseDelay(AdItem adInfo) {
        int delay = adInfo.getIntParam("xdelay");
        //容错
        if (delay < 0)
            delay = 1000;
        return delay;
    }

    /**
     * Thin wrapper over the shared ImageLoader that uses this view's context.
     */
    public final void loadImage(String imageUrl, ImageLoader.ImageLoadCallback callback) {
        ImageLoader.getInstance().loadImage(getContext(), imageUrl, callback);
    }


    /**
     * Used for style 15 with a media view. It moves the media down 42 dp, lets the top area wrap
     * its content with no weight, and makes the bottom area fill the rest; the casts require the
     * container to sit in a RelativeLayout and both areas to sit in a LinearLayout.
     */
    private void setDialog15TopLayoutParams(RatioFrameLayout mediaLayout){

        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)mediaLayout.getLayoutParams();
        layoutParams.topMargin=layoutParams.topMargin+ DpUtil.dip2px(getContext(),42.0f);
        mediaLayout.setLayoutParams(layoutParams);

        RelativeLayout topLayout=rootView.findViewById(AdLayoutId.top_layout);
        LinearLayout.LayoutParams topLayoutParams=(LinearLayout.LayoutParams)topLayout.getLayoutParams();
        topLayoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        topLayoutParams.weight=0f;
        topLayout.setLayoutParams(topLayoutParams);

        RelativeLayout bottomLayout=rootView.findViewById(AdLayoutId.bottom_layout);
        LinearLayout.LayoutParams bottomLayoutParams=(LinearLayout.LayoutParams)bottomLayout.getLayoutParams();
        bottomLayoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT;
        bottomLayout.setLayoutParams(bottomLayoutParams);

    }

    /**
     * Implemented by the owner to remove this view; close calls it last.
     */
    public interface CloseListener {
        void onClose();
    }
}

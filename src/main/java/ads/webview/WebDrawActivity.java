/*
 * An activity opens a web draw page and gives it a DrawCallback listener that connects the page to
 * the banner ad manager. When the page reports a size, the callback records the placement, finds
 * the first WebView in webViewContainer and posts a main-thread task. That task builds a rounded
 * holder view, adds it to the web view and loads an ad into it; AdResultCallback sends the outcome
 * back through returnAdResult. requestAd shows a banner directly and reports its result the same
 * way, and onAdClose releases the holder. The callback's mutable state is shared between these
 * steps: adType links size reports to ad loads, and container links ad loads to closing.
 */
package ads.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.libVigame.draw.WbWebDraw;

import java.util.Map;

import ads.banner.BannerAdManager;
import ads.banner.RequestConfig;
import androidx.fragment.app.FragmentActivity;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.cache.table.entry.Index;
import app.cache.table.entry.Pair;
import app.core.module.callback.Callback2;
import app.logging.Logger;
import app.ui.container.model.TypedValue2;
import core.common.lib.android.ui.activity.SearchHost;
import core.common.lib.android.ui.widget.drawable.RoundedDrawables;
import core.common.lib.runtime.env.info.RuntimeInfo;
import analytics.throttle.EventDispatcher;
import net.kandroidlua.fectspower.exy.rql.R;
import core.host.main.app.display.AdStatusSwitch;
import app.binding.systembar.SystemBarHelper;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.ui.util.ResourcesHelper;

public final class WebDrawActivity extends SearchHost {

  @Override
  public void onWebDrawReady() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The listener holds both this activity and the same web draw instance, so results can be sent
    // back through it.
    WbWebDraw webDraw = new WbWebDraw(this);
    webDraw.openWebDraw(this, false, new DrawCallback(this, webDraw));
  }

  public static final class DrawCallback implements WbWebDraw.WebDrawListener {

    public final WbWebDraw webDraw;

    /**
     * Placement for the next in-view ad. It starts blank, is set by onWebViewSizeChanged and is
     * read by loadAdInto.
     */
    public String adType;

    /**
     * Holder view currently showing an in-view ad; loadAdInto sets it and onAdClose clears it.
     */
    public ViewGroup container;

    public final FragmentActivity activity;

    public DrawCallback(FragmentActivity activity, WbWebDraw webDraw) {
      this.webDraw = webDraw;
      this.activity = activity;

      this.adType = "";

    }

    /**
     * Stores the holder first so onAdClose can release it later. It then looks up the platform for
     * the current adType (blank when unknown) and asks the banner manager to show the ad inside
     * the holder. Without an activity it does nothing.
     */
    public final void loadAdInto(FrameLayout layout) {
      FragmentActivity hostActivity = this.activity;
      if (hostActivity != null) {
        String adType = this.adType;
        this.container = layout;

        Pair adInfo = RequestConfig.Companion.getInstance().getEntry(adType);
        String adPlatform = adInfo != null ? adInfo.getType() : null;
        if (adPlatform == null) {
          adPlatform = "";
        }

        BannerAdManager.COMPANION.get().showInView(adType, layout, this.activity, new AdResultCallback<Object>(adPlatform, adType, this, layout));
      }

    }

    public final WbWebDraw getWebDraw() {
      return this.webDraw;
    }

    public final Logger.Tagged getLogger() {
      // A new tagged logger is built on every call.
      Logger.Tagged logger = Logger.tagged(StringDecoder.decode(new byte[]{}, 201));
      return logger;
    }

    @Override
    public void requestAd(String adType) {
      this.getLogger().debug(StringDecoder.decode(new byte[]{}, 204) + adType + "]");
      // A null placement becomes blank. The platform stays blank unless config data exists and
      // holds an entry for the placement.
      String adPlacementID = adType == null ? "" : adType;
      String adPlatform = "";
      Index adConfig = RequestConfig.Companion.getInstance().getConfigData();
      if (adConfig != null) {
        Pair info = adConfig.findEntry(adPlacementID, 0);
        if (info != null) {
          String type;
          if ((type = info.getType()) == null) {
            type = "";
          }
          adPlatform = type;
        }
      }

      // Copied to a final local because the anonymous callback can capture only effectively final
      // variables, and adPlatform is reassigned above.
      final String platform = adPlatform;
      BannerAdManager.COMPANION.get().showBanner(adPlacementID, this.activity, this.activity, new Callback2<TypedValue2<Descriptor>>() {
        @Override
        public final void onResult(TypedValue2<Descriptor> result) {
          DrawCallback.this.getLogger().debug(RuntimeInfo.traceTag() + StringDecoder.decode(new byte[]{}, 88) + result);
          CacheAction status = result.getType();
          // Mapped through showCases: the first case reports 1 and the second 0, and other
          // statuses report nothing.
          switch(AdStatusSwitch.showCases[status.ordinal()]) {
          case 1:
            DrawCallback.this.getWebDraw().returnAdResult(platform, 1, adPlacementID);
            break;
          case 2:
            DrawCallback.this.getWebDraw().returnAdResult(platform, 0, adPlacementID);
          }

        }
      });
    }

    @Override
    public boolean hasAd(String adType) {
      this.getLogger().debug(StringDecoder2.decode(new byte[]{}, 2) + adType + "]");
      Index adConfig = RequestConfig.Companion.getInstance().getConfigData();
      // True only when config data exists and has an entry for the placement, with null treated as
      // blank.
      Pair adInfo = adConfig != null ? adConfig.findEntry(adType != null ? adType : "", 0) : null;
      return adInfo != null;
    }

    @Override
    public void finishActivity() {
      this.getLogger().debug(StringDecoder.decode(new byte[]{}, 94));
      Activity hostActivity = this.activity;
      if (hostActivity != null) {
        hostActivity.finish();
      }

    }

    @Override
    public void onWebViewSizeChanged(String adType, int width, int height, int left, int top) {
      this.getLogger().debug(StringDecoder.decode(new byte[]{}, 81) + adType + StringDecoder.decode(new byte[]{}, 102) + width + StringDecoder2.decode(new byte[]{}, 81) + height + StringDecoder2.decode(new byte[]{}, 109) + left + StringDecoder2.decode(new byte[]{}, 7) + top + ')');
      String placement;
      // A null or empty placement falls back to the runtime default id.
      if (adType != null && adType.length() != 0) {
        placement = adType;
      } else {
        placement = null;
      }

      this.adType = placement != null ? placement : RuntimeInfo.defaultPlacementId();
      FragmentActivity hostActivity = this.activity;
      if (hostActivity != null) {
        ViewGroup webViewContainer = (FrameLayout) hostActivity.findViewById(R.id.webViewContainer);
        View webView = null;
        int lastIndex = webViewContainer.getChildCount() - 1;
        if (lastIndex >= 0) {
          int i = 0;

          // Use the first WebView child of the container.
          while(true) {
            View child = webViewContainer.getChildAt(i);
            if (child instanceof WebView) {
              webView = child;
              break;
            }

            if (i == lastIndex) {
              break;
            }

            ++i;
          }
        }

        // With no WebView child, the size report only updates adType.
        if (webView != null) {
          layoutWebView((WebView) webView, width, height, left, top);
        }
      }
    }

    public final void layoutWebView(WebView webView, int width, int height, int left, int top) {
      if (webView != null) {
        // The web view is emptied only when both sizes are zero. A single zero still builds a
        // holder; for example, width 0 gives a zero horizontal proportion.
        if (height == 0 && width == 0) {
          this.getLogger().warn(StringDecoder.decode(new byte[]{}, 194));
          // Posted to the main looper so the view change runs on the main thread, whatever thread
          // called this method.
          new android.os.Handler(android.os.Looper.getMainLooper()).post(new RemoveWebViewTask(webView));
        } else {
          Context context = webView.getContext();
          // Sizes and positions a rounded ad container from the page's requested size, scaled to the real screen.
          Runnable task = new Runnable() {
            @Override
            public final void run() {
              FrameLayout layout = new FrameLayout(context);
              DisplayMetrics metrics = new DisplayMetrics();
              ((android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
              SystemBarHelper statusBarUtil = SystemBarHelper.INSTANCE;
              int statusBarHeight = statusBarUtil.getStatusBarHeight(context);
              int fullWidth = metrics.widthPixels;
              int fullHeight = metrics.heightPixels;
              DisplayMetrics screenMetrics = context.getResources().getDisplayMetrics();
              int screenWidth = screenMetrics.widthPixels;
              int screenHeight = screenMetrics.heightPixels;
              // Screen height not covered by the web view. For example, a real height of 2400 and
              // a 2000 px web view leave 400.
              int realWebViewHeight = fullHeight - webView.getHeight();
              // The space below, less a 24 dp margin and the status bar. With a 72 px margin and
              // an 80 px bar, 400 gives 248.
              int bottomPlaceholderSize = realWebViewHeight - ResourcesHelper.INSTANCE.dpToPx(24) - statusBarHeight;
              int topMargin = ResourcesHelper.INSTANCE.dpToPx(24);
              int requestedHeight = height;
              // The page's requested height minus 40 dp, as a fraction of the app screen height.
              // Height 1000, 120 px and 2300 give about 0.383, which is then scaled over
              // 2400-248-72-80=2000 px to about 765.
              float webViewWHProportion = (float) (requestedHeight - ResourcesHelper.INSTANCE.dpToPx(40)) / screenHeight;
              float hProportion = (float) width / screenWidth;
              float scaledWebViewHeight = webViewWHProportion * (fullHeight - bottomPlaceholderSize - topMargin - statusBarHeight);
              float remainShow = hProportion * fullWidth;
              int paddingTopBottom = ResourcesHelper.INSTANCE.dpToPx(10);
              int buttonHeight = ResourcesHelper.INSTANCE.dpToPx(36);
              int verticalPadding = paddingTopBottom * 2;
              // Holder width derived from the height left under the scaled area. Here
              // (2400-(248+765+72)-80-60)*4/2.3 is about 2043; less 108 and 60, that gives 1875.
              int x = (int) ((fullHeight - (bottomPlaceholderSize + scaledWebViewHeight + topMargin) - statusBarHeight - verticalPadding) * 4 / 2.3 - buttonHeight
                  - verticalPadding);

              ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
              // When too wide for the screen, the width becomes screen width minus twice the
              // page's scaled width. Width 300 of 1080 gives remainShow 300 and x 480; the cast
              // truncates before doubling.
              if (x > fullWidth) {
                x = fullWidth - (int) remainShow * 2;
              }

              // A non-positive x keeps the -1 match-parent width set in the params.
              if (x > 0) {
                layoutParams.width = x;
              }

              layout.setLayoutParams(layoutParams);
              // Centres the holder horizontally using integer halving, (1080-480)/2=300. It sits
              // just below the scaled area plus 10 dp, at about 795.
              layout.setTranslationX((fullWidth - x) / 2 * 1.0F);
              layout.setTranslationY((scaledWebViewHeight + paddingTopBottom) * 1.0F);
              layout.setBackgroundDrawable(RoundedDrawables.INSTANCE.roundRect(-1, 8.0F));
              // Existing children are removed so only this holder remains before loadAdInto fills
              // it.
              webView.removeAllViews();
              webView.addView((View) layout);
              DrawCallback.attachContainer(DrawCallback.this, layout);
            }
          };
          new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
        }

      }
    }

    @Override
    public void reportEvent(String event, Map<String, String> args) {
      this.getLogger().debug(StringDecoder.decode(new byte[]{}, 39) + event + StringDecoder2.decode(new byte[]{}, 202) + (args != null ? args.size() : null) + ')');
      // Null or empty events are dropped, and null args are sent as an empty map.
      if (!(event == null || event.length() == 0)) {
        EventDispatcher.dispatch(event, args != null ? args : java.util.Collections.<String, String>emptyMap());
      }
    }

    /**
     * Static bridges that let the posted task and AdResultCallback reach this instance's methods.
     */
    public static final void attachContainer(DrawCallback callback, FrameLayout container) {
      callback.loadAdInto(container);
    }

    public static final Logger.Tagged loggerOf(DrawCallback callback) {
      return callback.getLogger();
    }

    @Override
    public void onAdClose(String adType) {
      this.getLogger().debug(StringDecoder2.decode(new byte[]{}, 203) + adType + "]");
      // The field is cleared before posting, so a later loadAdInto can store a new holder while
      // the old one is released on the main thread.
      ViewGroup previous = this.container;
      this.container = null;
      Runnable task = new ClearContainerTask(previous);
      new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
    }
  }
}

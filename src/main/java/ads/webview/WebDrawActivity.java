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

import core.ads.sdk.callback.AdCallback;
import core.ads.sdk.platform.api.AdLoader;
import core.ads.sdk.platform.api.manager.AdManager;
import core.ads.sdk.platform.api.result.AdResult;
import core.ads.sdk.platform.api.result.model.AdConfig;
import core.ads.sdk.platform.api.result.model.AdData;
import core.ads.sdk.platform.api.result.model.AdInfo;
import core.ads.sdk.platform.api.result.model.AdStatus;
import core.common.lib.android.logging.log.Logs;
import core.common.lib.android.ui.activity.SearchHost;
import core.common.lib.android.ui.widget.drawable.RoundedDrawables;
import core.common.lib.runtime.env.info.RuntimeInfo;
import analytics.throttle.EventDispatcher;
import core.host.main.app.R;
import core.host.main.app.display.AdStatusSwitch;
import core.host.main.app.display.StatusBarUtil;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import lang.collections.Maps;
import screen.metrics.util.Dimens;
import screen.metrics.util.WindowManagers;
import support.ui.app.BaseActivity;
import tasks.core.thread.ui.main.MainThreadExecutor;

public final class WebDrawActivity extends SearchHost {

  @Override
  public void onWebDrawReady() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    WbWebDraw webDraw = new WbWebDraw(this);
    webDraw.openWebDraw(this, false, new DrawCallback(this, webDraw));
  }

  public static final class DrawCallback implements WbWebDraw.WebDrawListener {

    public final WbWebDraw webDraw;

    public String adType;

    public ViewGroup container;

    public final BaseActivity activity;

    public DrawCallback(BaseActivity activity, WbWebDraw webDraw) {
      this.webDraw = webDraw;
      this.activity = activity;

      this.adType = "";

    }

    public final void loadAdInto(FrameLayout layout) {
      BaseActivity hostActivity = this.activity;
      if (hostActivity != null) {
        String adType = this.adType;
        this.container = layout;

        AdInfo adInfo = AdManager.getInstance().findAdInfo(adType);
        String adPlatform = adInfo != null ? adInfo.getType() : null;
        if (adPlatform == null) {
          adPlatform = "";
        }

        AdLoader.Companion.getInstance().showDrawAd(adType, layout, this.activity, new AdResultCallback<Object>(adPlatform, adType, this, layout));
      }

    }

    public final WbWebDraw getWebDraw() {
      return this.webDraw;
    }

    public final Logs.Logger getLogger() {
      Logs.Logger logger = Logs.forTag(StringDecoder.decode(new byte[]{}, 201));
      return logger;
    }

    @Override
    public void requestAd(String adType) {
      this.getLogger().debug(StringDecoder.decode(new byte[]{}, 204) + adType + "]");
      String adPlacementID = adType == null ? "" : adType;
      String adPlatform = "";
      AdConfig adConfig = AdManager.getInstance().getConfig();
      if (adConfig != null) {
        AdInfo info = adConfig.getAdInfo(adPlacementID, 0);
        if (info != null) {
          String type;
          if ((type = info.getType()) == null) {
            type = "";
          }
          adPlatform = type;
        }
      }

      final String platform = adPlatform;
      AdLoader.Companion.getInstance().showAd(adPlacementID, this.activity, this.activity, new AdCallback<AdResult<AdData>>() {
        @Override
        public final void onResult(AdResult<AdData> result) {
          DrawCallback.this.getLogger().debug(RuntimeInfo.traceTag() + StringDecoder.decode(new byte[]{}, 88) + result);
          AdStatus status = result.getStatus();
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
      AdConfig adConfig = AdManager.getInstance().getConfig();
      AdInfo adInfo = adConfig != null ? adConfig.getAdInfo(adType != null ? adType : "", 0) : null;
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
      if (adType != null && adType.length() != 0) {
        placement = adType;
      } else {
        placement = null;
      }

      this.adType = placement != null ? placement : RuntimeInfo.defaultPlacementId();
      BaseActivity hostActivity = this.activity;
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

        if (webView != null) {
          layoutWebView((WebView) webView, width, height, left, top);
        }
      }
    }

    public final void layoutWebView(WebView webView, int width, int height, int left, int top) {
      if (webView != null) {
        if (height == 0 && width == 0) {
          this.getLogger().warn(StringDecoder.decode(new byte[]{}, 194));
          MainThreadExecutor.getInstance().post(new RemoveWebViewTask(webView));
        } else {
          Context context = webView.getContext();
          // Sizes and positions a rounded ad container from the page's requested size, scaled to the real screen.
          Runnable task = new Runnable() {
            @Override
            public final void run() {
              FrameLayout layout = new FrameLayout(context);
              DisplayMetrics metrics = new DisplayMetrics();
              WindowManagers.get(context).getDefaultDisplay().getRealMetrics(metrics);
              StatusBarUtil statusBarUtil = StatusBarUtil.INSTANCE;
              int statusBarHeight = statusBarUtil.getStatusBarHeight(context);
              int fullWidth = metrics.widthPixels;
              int fullHeight = metrics.heightPixels;
              DisplayMetrics screenMetrics = context.getResources().getDisplayMetrics();
              int screenWidth = screenMetrics.widthPixels;
              int screenHeight = screenMetrics.heightPixels;
              int realWebViewHeight = fullHeight - webView.getHeight();
              int bottomPlaceholderSize = realWebViewHeight - Dimens.dpToPx(webView.getContext(), 24) - statusBarHeight;
              int topMargin = Dimens.dpToPx(webView.getContext(), 24);
              int requestedHeight = height;
              float webViewWHProportion = (float) (requestedHeight - Dimens.dpToPx(webView.getContext(), 40)) / screenHeight;
              float hProportion = (float) width / screenWidth;
              float scaledWebViewHeight = webViewWHProportion * (fullHeight - bottomPlaceholderSize - topMargin - statusBarHeight);
              float remainShow = hProportion * fullWidth;
              int paddingTopBottom = Dimens.dpToPx(webView.getContext(), 10);
              int buttonHeight = Dimens.dpToPx(webView.getContext(), 36);
              int verticalPadding = paddingTopBottom * 2;
              int x = (int) ((fullHeight - (bottomPlaceholderSize + scaledWebViewHeight + topMargin) - statusBarHeight - verticalPadding) * 4 / 2.3 - buttonHeight
                  - verticalPadding);

              ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
              if (x > fullWidth) {
                x = fullWidth - (int) remainShow * 2;
              }

              if (x > 0) {
                layoutParams.width = x;
              }

              layout.setLayoutParams(layoutParams);
              layout.setTranslationX((fullWidth - x) / 2 * 1.0F);
              layout.setTranslationY((scaledWebViewHeight + paddingTopBottom) * 1.0F);
              layout.setBackgroundDrawable(RoundedDrawables.INSTANCE.roundRect(-1, 8.0F));
              webView.removeAllViews();
              webView.addView((View) layout);
              DrawCallback.attachContainer(DrawCallback.this, layout);
            }
          };
          MainThreadExecutor.getInstance().post(task);
        }

      }
    }

    @Override
    public void reportEvent(String event, Map<String, String> args) {
      this.getLogger().debug(StringDecoder.decode(new byte[]{}, 39) + event + StringDecoder2.decode(new byte[]{}, 202) + (args != null ? args.size() : null) + ')');
      if (!(event == null || event.length() == 0)) {
        EventDispatcher.dispatch(event, args != null ? args : Maps.emptyMap());
      }
    }

    public static final void attachContainer(DrawCallback callback, FrameLayout container) {
      callback.loadAdInto(container);
    }

    public static final Logs.Logger loggerOf(DrawCallback callback) {
      return callback.getLogger();
    }

    @Override
    public void onAdClose(String adType) {
      this.getLogger().debug(StringDecoder2.decode(new byte[]{}, 203) + adType + "]");
      ViewGroup previous = this.container;
      this.container = null;
      Runnable task = new ClearContainerTask(previous);
      MainThreadExecutor.getInstance().post(task);
    }
  }
}

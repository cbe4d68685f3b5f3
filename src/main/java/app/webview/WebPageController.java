package app.webview;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import O0OO00.o0oOOOoo.oO0OOooO.O0OO00_2;
import O0OO00.oO00ooo0.o0oo0;
import ads.banner.BannerAdManager;
import app.ui.container.host.HostFactory;
import app.ui.container.model.TypedValue2;
import app.client.common.service.logger.Logger;
import app.ui.logging.TaggedLogger;
import app.client.common.viewmodel.BaseViewModel;
import app.ui.cards.delegate.ImageCardDelegate;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public final class WebPageController extends BaseViewModel {
   public final o0oo0<String> title = new o0oo0<>();
   public final o0oo0<Boolean> loading = new o0oo0<>();
   public final o0oo0<Integer> progress = new o0oo0<>();
   public final o0oo0<Boolean> pageLoaded;

   static {
      o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 240);
   }

   public final o0oo0<String> getTitle() {
      return title;
   }

   public final o0oo0<Boolean> getLoading() {
      return loading;
   }

   public final o0oo0<Integer> getProgress() {
      return progress;
   }

   public WebPageController() {
      this.pageLoaded = new o0oo0<>();
   }

   public final o0oo0<Boolean> getPageLoaded() {
      return pageLoaded;
   }

   public final void applySettings(WebView webView) {
      o00O0oo0_2.O0OO00(webView,
            o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 37));
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setUseWideViewPort(true);
      settings.setLoadWithOverviewMode(true);
      settings.setSupportZoom(false);
      settings.setCacheMode(2);
      settings.setAllowFileAccess(true);
      settings.setJavaScriptCanOpenWindowsAutomatically(true);
      settings.setLoadsImagesAutomatically(true);
      settings.setDefaultTextEncodingName(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 121));
      settings.setDomStorageEnabled(true);
      webView.getSettings().setBlockNetworkImage(false);
      if (Build.VERSION.SDK_INT >= 21) {
         settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
      }
   }

   public final void setupWebView(WebView webView) {
      o00O0oo0_2.O0OO00(webView,
            o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 132));
      webView.setWebViewClient(new WebViewClient() {
         @Override
         public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            TaggedLogger.log$default(Logger.INSTANCE,
                  o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 235),
                  o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 31),
                  null, 4, null);
            WebPageController.this.getLoading().o0oOOOoo(Boolean.FALSE);
            if (view != null) {
               WebPageController.this.getTitle().o0oOOOoo(view.getTitle());
            }
         }

         @Override
         public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            TaggedLogger.log$default(Logger.INSTANCE,
                  o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 63),
                  o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 173),
                  null, 4, null);
            WebPageController.this.getLoading().o0oOOOoo(Boolean.TRUE);
            WebPageController.this.getPageLoaded().o0oOOOoo(Boolean.TRUE);
         }

         @Override
         public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            TaggedLogger.log$default(Logger.INSTANCE,
                  o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 154),
                  o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 195),
                  null, 4, null);
            // Only a failed main-frame load marks the page as not loaded.
            if (request != null && request.isForMainFrame()) {
               WebPageController.this.getPageLoaded().o0oOOOoo(Boolean.FALSE);
            }
         }

         @Override
         public boolean shouldOverrideUrlLoading(WebView view, String url) {
            StringBuilder sb = new StringBuilder();
            sb.append(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 52));
            sb.append(url);
            TaggedLogger.log$default(Logger.INSTANCE,
                  o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 25),
                  sb.toString(), null, 4, null);
            if (view != null && url != null) {
               view.loadUrl(url);
               return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
         }
      });
      webView.setWebChromeClient(new WebChromeClient() {
         @Override
         public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            WebPageController.this.getProgress().o0oOOOoo(newProgress);
         }
      });
   }

   public final void applyTextZoom(WebView webView, int style) {
      o00O0oo0_2.O0OO00(webView,
            o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 3));
      int zoom = 100;
      if (style == 1) {
         zoom = 120;
      } else if (style == 2) {
         zoom = 140;
      }
      webView.getSettings().setTextZoom(zoom);
   }

   public final void loadUrl(WebView webView, String url) {
      o00O0oo0_2.O0OO00(webView,
            o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 25));
      o00O0oo0_2.O0OO00(url,
            o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 238));
      webView.loadUrl(url);
   }

   public final void showBanner(O0OO00_2 activity, FrameLayout frameLayout) {
      o00O0oo0_2.O0OO00(activity,
            o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 64));
      o00O0oo0_2.O0OO00(frameLayout,
            o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 64));
      String adPlacement = o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 190);
      BannerAdManager.COMPANION.getInstance()
            .createRequest(adPlacement, HostFactory.create(frameLayout), activity,
                  new ImageCardDelegate(), 360, 0, model -> onImageReady(model));
   }

   public static final void onImageReady(TypedValue2 property) {
   }

   public static final class WrappedFunction2 {
   }
}

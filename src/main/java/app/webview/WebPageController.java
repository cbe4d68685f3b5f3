/*
 * Configures a WebView and reports its state to observers through LiveData for the title, the
 * loading flag, progress and whether the page loaded. setupWebView installs clients whose
 * callbacks write those fields: a page start sets loading and pageLoaded, a finish clears loading
 * and copies the title, and a main-frame error clears pageLoaded. Each progress update is copied
 * into progress. The other methods act directly on a passed view or container.
 */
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

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import ads.banner.BannerAdManager;
import app.ui.container.host.HostFactory;
import app.ui.container.model.TypedValue2;
import app.ui.fragment.provider.FragmentTag;
import app.ui.logging.TaggedLogger;
import app.ui.base.BaseViewModel;
import app.ui.cards.delegate.ImageCardDelegate;
import kotlin.jvm.internal.Intrinsics;

public final class WebPageController extends BaseViewModel {
   /**
    * These fields are written from WebView callbacks, which arrive on the main thread as
    * LiveData.setValue requires.
    */
   public final MutableLiveData<String> title = new MutableLiveData<>();
   public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
   public final MutableLiveData<Integer> progress = new MutableLiveData<>();
   /**
    * It is true from each page start until a main-frame error, and the next page start sets it
    * true again.
    */
   public final MutableLiveData<Boolean> pageLoaded;

   static {
      o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 240);
   }

   public final MutableLiveData<String> getTitle() {
      return title;
   }

   public final MutableLiveData<Boolean> getLoading() {
      return loading;
   }

   public final MutableLiveData<Integer> getProgress() {
      return progress;
   }

   public WebPageController() {
      this.pageLoaded = new MutableLiveData<>();
   }

   public final MutableLiveData<Boolean> getPageLoaded() {
      return pageLoaded;
   }

   /**
    * Call this before loading a page so the first page already uses these settings.
    */
   public final void applySettings(WebView webView) {
      Intrinsics.checkNotNullParameter(webView,
            o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 37));
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setUseWideViewPort(true);
      settings.setLoadWithOverviewMode(true);
      settings.setSupportZoom(false);
      // Mode 2 is WebSettings.LOAD_NO_CACHE, so every load goes to the network instead of using
      // cached copies.
      settings.setCacheMode(2);
      settings.setAllowFileAccess(true);
      settings.setJavaScriptCanOpenWindowsAutomatically(true);
      settings.setLoadsImagesAutomatically(true);
      settings.setDefaultTextEncodingName(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 121));
      settings.setDomStorageEnabled(true);
      webView.getSettings().setBlockNetworkImage(false);
      // setMixedContentMode exists only from API 21, so older devices skip this step.
      if (Build.VERSION.SDK_INT >= 21) {
         settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
      }
   }

   /**
    * Each call replaces both clients with new ones tied to this controller, so one call per
    * WebView is enough.
    */
   public final void setupWebView(WebView webView) {
      Intrinsics.checkNotNullParameter(webView,
            o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 132));
      webView.setWebViewClient(new WebViewClient() {
         @Override
         public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            TaggedLogger.log$default(FragmentTag.instance,
                  o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 235),
                  o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 31),
                  null, 4, null);
            WebPageController.this.getLoading().setValue(Boolean.FALSE);
            // With a null view the title is left unchanged, but loading has still been cleared.
            if (view != null) {
               WebPageController.this.getTitle().setValue(view.getTitle());
            }
         }

         @Override
         public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            TaggedLogger.log$default(FragmentTag.instance,
                  o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 63),
                  o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 173),
                  null, 4, null);
            // Navigations that shouldOverrideUrlLoading reloads into this view also pass through
            // here.
            WebPageController.this.getLoading().setValue(Boolean.TRUE);
            WebPageController.this.getPageLoaded().setValue(Boolean.TRUE);
         }

         // This overload takes a WebResourceRequest and is called only from API 23, so pageLoaded
         // stays true after errors on older devices.
         @Override
         public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            TaggedLogger.log$default(FragmentTag.instance,
                  o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 154),
                  o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 195),
                  null, 4, null);
            // Only a failed main-frame load marks the page as not loaded.
            if (request != null && request.isForMainFrame()) {
               WebPageController.this.getPageLoaded().setValue(Boolean.FALSE);
            }
         }

         // Loads each requested URL in this same view and returns true to mark it handled. With a
         // null view or URL it falls back to the default behaviour.
         @Override
         public boolean shouldOverrideUrlLoading(WebView view, String url) {
            StringBuilder sb = new StringBuilder();
            sb.append(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 52));
            sb.append(url);
            TaggedLogger.log$default(FragmentTag.instance,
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
            // newProgress is the 0 to 100 value that WebView reports.
            WebPageController.this.getProgress().setValue(newProgress);
         }
      });
   }

   /**
    * Maps style to a text zoom percentage: 1 gives 120, 2 gives 140, and 0 or any other value
    * gives 100.
    */
   public final void applyTextZoom(WebView webView, int style) {
      Intrinsics.checkNotNullParameter(webView,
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
      Intrinsics.checkNotNullParameter(webView,
            o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 25));
      Intrinsics.checkNotNullParameter(url,
            o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 238));
      webView.loadUrl(url);
   }

   /**
    * Requests a banner for a fixed placement, hosted in frameLayout through HostFactory and drawn
    * with an ImageCardDelegate. Its result goes to onImageReady.
    */
   public final void showBanner(FragmentActivity activity, FrameLayout frameLayout) {
      Intrinsics.checkNotNullParameter(activity,
            o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 64));
      Intrinsics.checkNotNullParameter(frameLayout,
            o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 64));
      String adPlacement = o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 190);
      BannerAdManager.COMPANION.getManager()
            .createBanner(adPlacement, HostFactory.create(frameLayout), activity,
                  new ImageCardDelegate(), 360, 0, model -> onImageReady(model));
   }

   /**
    * Receives the model from showBanner and does nothing with it.
    */
   public static final void onImageReady(TypedValue2 property) {
   }

   public static final class WrappedFunction2 {
   }
}

/*
 * Shows one web page in a full-screen activity. A caller starts it through Launcher with a page
 * address, a heading and a callback, and the page is loaded into a WebView run by a
 * WebPageController view model. onCreate inflates the binding, reads the two intent extras and
 * wires the back, close and retry views. It then subscribes to the view model's title, loading,
 * progress and page-loaded streams, and to an app-wide stream that reapplies text zoom. The static
 * finishSignal carries the caller's callback from Launcher to onDestroy, which fires it once with
 * true and clears it.
 */
package by.w.tqi;

import androidx.appcompat.app.AppCompatActivity;
import O0OO00.o000o000.ooO000oo.ooooOo0o.o000o000.o000o000_3;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.core.module.callback.Callback2;
import app.core.module.callback.Resource;
import app.ui.logging.TaggedLogger;
import app.ui.fragment.provider.FragmentTag;
import app.ui.fragment.provider.RequestConfig;
import app.log2.WindowHelper;
import app.main.ui.web.databinding.WebBinding;
import app.webview.WebPageController;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewActivity
        extends AppCompatActivity {
    /**
     * Single shared Launcher, so the intent extra keys are written in one place only.
     */
    public static final Launcher launcher = new Launcher(null);
    /**
     * Process-wide, not per instance: Launcher sets it just before starting the activity, and
     * onDestroy reads and clears it. A second launch before the first instance is destroyed
     * replaces the pending callback, and whichever instance is destroyed first consumes it.
     */
    public static Callback2<Boolean> finishSignal;
    /**
     * Kotlin Lazy that creates the view model on its first getValue call; the constructor builds
     * it.
     */
    public final Lazy viewModel$delegate;
    /**
     * Null until onCreate assigns it. Every read is null-checked and throws an
     * uninitialized-property exception, so any method that runs before onCreate fails.
     */
    public WebBinding binding;
    /**
     * Empty defaults let parseIntent test length without a null check.
     */
    public String url = "";
    public String title = "";

    static {
        StringDecoder2.decode(new byte[]{}, 217);
        StringDecoder.decode(new byte[]{}, 241);
        StringDecoder.decode(new byte[]{}, 35);
    }

    /**
     * Builds only the Lazy wrapper here. The ViewModelProvider lookup waits until the first
     * getViewModel call, which happens in parseIntent during onCreate, when the activity is
     * attached.
     */
    public WebViewActivity() {
        final class ViewModelInit extends Lambda<WebPageController> implements Function0<WebPageController> {
            public ViewModelInit() {
                super(0);
            }

            @Override
            public final WebPageController invoke() {
                // A provider keyed on this activity returns the same WebPageController for the
                // activity's lifetime, including after recreation on a configuration change.
                ViewModel viewModel = new ViewModelProvider(WebViewActivity.this).get(WebPageController.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, StringDecoder2.decode(new byte[]{}, 200));
                return (WebPageController) viewModel;
            }
        }
        viewModel$delegate = LazyKt.lazy(new ViewModelInit());
    }

    /**
     * After the first call, this returns the instance cached by the Lazy.
     */
    public final WebPageController getViewModel() {
        return (WebPageController) this.viewModel$delegate.getValue();
    }

    /**
     * Each observer is bound to this activity's lifecycle, so it only receives values while the
     * activity is active and is removed on destroy. The lambdas forward to the static handlers
     * below and pass the activity explicitly.
     */
    public final void observeViewModel() {
        WebViewActivity activity = this;
        // This stream comes from the RequestConfig singleton, not the view model; any emission
        // reapplies text zoom to the WebView.
        RequestConfig.companion.getInstance().getCallbacks().observe(this, resource -> onSettingChanged(activity, resource));
        this.getViewModel().getTitle().observe(this, s -> onTitleChanged(activity, s));
        this.getViewModel().getLoading().observe(this, b -> setProgressVisible(activity, b));
        this.getViewModel().getProgress().observe(this, integer -> onProgressChanged(activity, integer));
        this.getViewModel().getPageLoaded().observe(this, b -> setContainerHidden(activity, b));
    }

    /**
     * Called after parseIntent in onCreate. The retry container starts hidden (8 is View.GONE) and
     * becomes visible only when the pageLoaded stream emits false.
     */
    public final void setupClickListeners() {
        WebBinding webBinding = this.binding;
        if (webBinding != null) {
            webBinding.toolbar.container.setVisibility(8);
            WebBinding binding2 = this.binding;
            if (binding2 != null) {
                WebViewActivity activity = this;
                binding2.backButton.setOnClickListener(view -> onBackClick(activity, view));
                WebBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.closeButton.setOnClickListener(view -> onCloseClick(activity, view));
                    WebBinding binding4 = this.binding;
                    if (binding4 != null) {
                        // Tapping the retry container reloads the stored address through
                        // onRetryClick.
                        binding4.toolbar.container.setOnClickListener(view -> onRetryClick(activity, view));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 90));
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 153));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 203));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 9));
        throw null;
    }

    /**
     * Fills url and title from the intent, then configures the WebView and loads the page.
     */
    public final void parseIntent() {
        String stringExtra;
        String stringExtra2;
        Intent intent = this.getIntent();
        String str = "";
        // This key comes from the same decode call that Launcher uses to store its title argument,
        // so url holds the launcher's title and title holds the launcher's url. Both are used that
        // way below: titleView shows url, and loadUrl receives title.
        this.url = intent != null && (stringExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, 218))) != null ? stringExtra : "";
        Intent intent2 = this.getIntent();
        if (intent2 != null && (stringExtra2 = intent2.getStringExtra(StringDecoder2.decode(new byte[]{}, 253))) != null) {
            str = stringExtra2;
        }
        this.title = str;
        TaggedLogger.debug$default(FragmentTag.instance, StringDecoder2.decode(new byte[]{}, 23), StringDecoder.decode(new byte[]{}, 48) + this.url + StringDecoder.decode(new byte[]{}, 214) + this.title, null, 4, null);
        // The title field holds the launcher's address. If that extra is missing or empty, the
        // activity finishes. finish() does not end onCreate, so setupClickListeners and
        // observeViewModel still run afterwards.
        if (this.title.length() == 0) {
            TaggedLogger.error$default(FragmentTag.instance, StringDecoder2.decode(new byte[]{}, 113), StringDecoder2.decode(new byte[]{}, 42), null, 4, null);
            this.finish();
        } else {
            WebBinding binding2 = this.binding;
            if (binding2 != null) {
                // This is the initial heading; onTitleChanged replaces it when the view model
                // emits a page title.
                binding2.titleView.setText(this.url);
                WebPageController viewModel2 = this.getViewModel();
                WebBinding binding3 = this.binding;
                if (binding3 != null) {
                    WebView webView2 = binding3.webView;
                    Intrinsics.checkNotNullExpressionValue(webView2, StringDecoder.decode(new byte[]{}, 243));
                    // Settings and WebView setup are applied before loadUrl, so the first
                    // navigation already uses them.
                    viewModel2.applySettings(webView2);
                    WebPageController viewModel3 = this.getViewModel();
                    WebBinding binding4 = this.binding;
                    if (binding4 != null) {
                        WebView webView3 = binding4.webView;
                        Intrinsics.checkNotNullExpressionValue(webView3, StringDecoder2.decode(new byte[]{}, 72));
                        viewModel3.setupWebView(webView3);
                        WebPageController viewModel4 = this.getViewModel();
                        WebBinding binding5 = this.binding;
                        if (binding5 != null) {
                            WebView webView4 = binding5.webView;
                            Intrinsics.checkNotNullExpressionValue(webView4, StringDecoder2.decode(new byte[]{}, 245));
                            // The address to load is the title field (see the note on the intent
                            // keys above).
                            viewModel4.loadUrl(webView4, this.title);
                            WebPageController viewModel5 = this.getViewModel();
                            WebBinding binding6 = this.binding;
                            if (binding6 != null) {
                                FrameLayout frameLayout = binding6.frameLayout;
                                Intrinsics.checkNotNullExpressionValue(frameLayout, StringDecoder2.decode(new byte[]{}, 120));
                                // Receives the activity and the frame layout; the view model
                                // decides what it puts there.
                                viewModel5.showBanner(this, frameLayout);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 127));
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 111));
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 172));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 23));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 173));
                throw null;
            }
        }
    }

    /**
     * Finishes at once, whatever the WebView's back history holds, unlike onBackClick.
     */
    public static final void onCloseClick(WebViewActivity webViewActivity, View view) {
        Intrinsics.checkNotNullParameter(webViewActivity, StringDecoder.decode(new byte[]{}, 15));
        webViewActivity.finish();
    }

    /**
     * Reloads the same address as the first load, read from the title field.
     */
    public static final void onRetryClick(WebViewActivity webViewActivity, View view) {
        Intrinsics.checkNotNullParameter(webViewActivity, StringDecoder2.decode(new byte[]{}, 145));
        WebPageController viewModel2 = webViewActivity.getViewModel();
        WebBinding binding2 = webViewActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 217));
            throw null;
        }
        WebView webView = binding2.webView;
        Intrinsics.checkNotNullExpressionValue(webView, StringDecoder2.decode(new byte[]{}, 32));
        // The earlier check only throws if binding is unset; otherwise the reload goes through the
        // same loadUrl path parseIntent uses.
        viewModel2.loadUrl(webView, webViewActivity.title);
    }

    /**
     * A null Integer throws in the not-null check; any other value goes unchanged to the
     * ProgressBar.
     */
    public static final void onProgressChanged(WebViewActivity webViewActivity, Integer integer) {
        Intrinsics.checkNotNullParameter(webViewActivity, StringDecoder2.decode(new byte[]{}, 255));
        WebBinding binding2 = webViewActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 242));
            throw null;
        }
        ProgressBar progressBar = binding2.progressBar;
        Intrinsics.checkNotNullExpressionValue(integer, StringDecoder.decode(new byte[]{}, 90));
        // The progress value is set directly on the bar.
        progressBar.setProgress(integer.intValue());
    }

    public static final void onBackClick(WebViewActivity webViewActivity, View view) {
        Intrinsics.checkNotNullParameter(webViewActivity, StringDecoder.decode(new byte[]{}, 120));
        webViewActivity.goBackOrFinish();
    }

    /**
     * A null title is ignored, so the previous heading stays.
     */
    public static final void onTitleChanged(WebViewActivity webViewActivity, String str) {
        Intrinsics.checkNotNullParameter(webViewActivity, StringDecoder.decode(new byte[]{}, 254));
        // Only a non-null emission reaches the binding check and replaces the heading set in
        // parseIntent.
        if (str != null) {
            WebBinding binding2 = webViewActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 139));
                throw null;
            }
            binding2.titleView.setText(str);
        }
    }

    /**
     * The Resource argument is not read. Each emission fetches the int on the next line and passes
     * it to applyTextZoom for the WebView.
     */
    public static final void onSettingChanged(WebViewActivity webViewActivity, Resource resource) {
        Intrinsics.checkNotNullParameter(webViewActivity, StringDecoder.decode(new byte[]{}, 199));
        int setting = o000o000_3.o000o000().o000o000();
        WebPageController viewModel2 = webViewActivity.getViewModel();
        WebBinding binding2 = webViewActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 250));
            throw null;
        }
        WebView webView = binding2.webView;
        Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(new byte[]{}, 160));
        viewModel2.applyTextZoom(webView, setting);
    }

    /**
     * Only Launcher calls this, right before startActivity; it overwrites any callback still
     * pending.
     */
    public static final void setFinishSignal(Callback2 callback) {
        WebViewActivity.finishSignal = callback;
    }

    /**
     * Maps pageLoaded to the retry container: true gives 8 (View.GONE), false gives 0
     * (View.VISIBLE). A null Boolean throws before any view changes.
     */
    public static final void setContainerHidden(WebViewActivity webViewActivity, Boolean b) {
        Intrinsics.checkNotNullParameter(webViewActivity, StringDecoder.decode(new byte[]{}, 221));
        Intrinsics.checkNotNullExpressionValue(b, StringDecoder.decode(new byte[]{}, 235));
        boolean hidden = b;
        WebBinding binding2 = webViewActivity.binding;
        ViewGroup container;
        int visibility;
        // Both branches check binding separately, then share the single setVisibility call at the
        // end.
        if (hidden) {
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 253));
                throw null;
            }
            container = binding2.toolbar.container;
            visibility = 8;
        } else {
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 22));
                throw null;
            }
            container = binding2.toolbar.container;
            visibility = 0;
        }
        container.setVisibility(visibility);
    }

    /**
     * The inverse mapping of setContainerHidden: true shows the progress bar (0, View.VISIBLE) and
     * false hides it (8, View.GONE).
     */
    public static final void setProgressVisible(WebViewActivity webViewActivity, Boolean b) {
        Intrinsics.checkNotNullParameter(webViewActivity, StringDecoder.decode(new byte[]{}, 12));
        Intrinsics.checkNotNullExpressionValue(b, StringDecoder.decode(new byte[]{}, 37));
        boolean visible = b;
        WebBinding binding2 = webViewActivity.binding;
        ProgressBar progressBar;
        int visibility;
        // As in setContainerHidden, each branch checks binding, then one setVisibility call
        // applies the result.
        if (visible) {
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 175));
                throw null;
            }
            progressBar = binding2.progressBar;
            visibility = 0;
        } else {
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 169));
                throw null;
            }
            progressBar = binding2.progressBar;
            visibility = 8;
        }
        progressBar.setVisibility(visibility);
    }

    /**
     * Shared by the on-screen back button and the system back key. For example, after the first
     * page plus one followed link, the first press returns to the first page and the next press
     * finishes the activity.
     */
    public final void goBackOrFinish() {
        WebBinding webBinding = this.binding;
        if (webBinding != null) {
            // canGoBack reflects only this WebView's own history, not the activity stack.
            if (webBinding.webView.canGoBack()) {
                WebBinding binding2 = this.binding;
                if (binding2 != null) {
                    binding2.webView.goBack();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 81));
                throw null;
            }
            // With no history left, the activity closes, which leads to onDestroy and the
            // finishSignal callback.
            this.finish();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 194));
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The binding is stored before setContentView and before parseIntent, because every later
        // step reads this.binding.
        super.onCreate(bundle);
        WebBinding inflatedBinding = WebBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, StringDecoder.decode(new byte[]{}, 49));
        // Makes this activity the lifecycle owner for data-bound expressions in the layout;
        // onDestroy clears it again.
        inflatedBinding.setLifecycleOwner(this);
        this.binding = inflatedBinding;
        this.setContentView(inflatedBinding.getRoot());
        WindowHelper windowHelper = WindowHelper.INSTANCE;
        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, StringDecoder2.decode(new byte[]{}, 113));
        // The immersive window setup runs before the extra decor flags below, which are added on
        // top.
        windowHelper.setImmersive(window);
        // The flag set below exists only from API 23, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window1 = this.getWindow();
            if (window1 != null) {
                // Light status bar, with the layout drawn behind it
                window1.getDecorView().setSystemUiVisibility(9216);
            }
        }
        // Order matters: parseIntent loads the page, the listeners need the binding, and the
        // observers need the view model created in parseIntent.
        this.parseIntent();
        this.setupClickListeners();
        this.observeViewModel();
    }

    @Override
    public void onPause() {
        super.onPause();
        WebBinding webBinding = this.binding;
        if (webBinding != null) {
            // Lets the WebView pause its own work while the activity is in the background;
            // onResume below undoes this.
            webBinding.webView.onPause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 107));
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        // If onCreate never assigned binding, teardown is skipped, but the finishSignal callback
        // below still runs.
        super.onDestroy();
        if (this.binding != null) {
            WebBinding webBinding = this.binding;
            if (webBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 1));
                throw null;
            }
            // Unbinding first stops data-binding updates before the WebView they may touch is
            // destroyed.
            webBinding.unbind();
            WebBinding webBinding2 = this.binding;
            if (webBinding2 != null) {
                // The WebView is removed from its parent before destroy, so the view hierarchy
                // does not keep a destroyed WebView. With no ViewGroup parent, it is destroyed
                // directly.
                ViewParent parent = webBinding2.webView.getParent();
                if (parent instanceof ViewGroup) {
                    WebBinding webBinding3 = this.binding;
                    if (webBinding3 != null) {
                        ((ViewGroup) parent).removeView(webBinding3.webView);
                        WebBinding webBinding4 = this.binding;
                        if (webBinding4 != null) {
                            webBinding4.webView.destroy();
                            WebBinding webBinding5 = this.binding;
                            if (webBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 228));
                                throw null;
                            }
                            // Clears the lifecycle owner set in onCreate, so the binding no longer
                            // holds this activity.
                            webBinding5.setLifecycleOwner(null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 207));
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 136));
                        throw null;
                    }
                } else {
                    WebBinding webBinding6 = this.binding;
                    if (webBinding6 != null) {
                        webBinding6.webView.destroy();
                        WebBinding webBinding7 = this.binding;
                        if (webBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 228));
                            throw null;
                        }
                        webBinding7.setLifecycleOwner(null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 207));
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 73));
                throw null;
            }
        }
        // This runs on every destroy, recreation included. The callback receives true and is then
        // cleared, so any later instance finds null and fires nothing.
        Callback2<Boolean> calback2 = finishSignal;
        if (calback2 != null) {
            calback2.onResult(Boolean.TRUE);
        }
        finishSignal = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        WebBinding webBinding = this.binding;
        if (webBinding != null) {
            // Resumes the WebView paused in onPause; it throws if binding was never set.
            webBinding.webView.onResume();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 29));
            throw null;
        }
    }

    /**
     * System back follows the same history-first rule as the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        this.goBackOrFinish();
    }

    /**
     * Builds the intent and passes the finish callback through the static field. It is the only
     * shown way to set that callback.
     */
    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Kotlin's synthetic overload; the marker argument is ignored. The static launcher field
         * calls it with null.
         */
        public /* synthetic */ Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * All four arguments must be non-null or a Kotlin null-check exception is thrown. The
         * callback is stored before startActivity, so it is in place before the new activity can
         * reach onDestroy.
         */
        public final void startActivity(Context context, String url, String title, Callback2<Boolean> finishSignal) {
            Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 170));
            Intrinsics.checkNotNullParameter(url, StringDecoder2.decode(new byte[]{}, 38));
            Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 214));
            Intrinsics.checkNotNullParameter(finishSignal, StringDecoder.decode(new byte[]{}, 127));
            Intent intent = new Intent(context, WebViewActivity.class);
            // The url argument is stored under the key that parseIntent reads into the title
            // field, and title under the key read into url.
            intent.putExtra(StringDecoder2.decode(new byte[]{}, 253), url);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 218), title);
            WebViewActivity.setFinishSignal(finishSignal);
            context.startActivity(intent);
        }
    }

}

/*
 * A ViewModel that drives a WebView. configureWebView applies the settings and installs one of two
 * link-handling clients plus a chrome client; the chrome client's progress callbacks feed the
 * progress LiveData and run injectJavascript when progress reaches 100. loadCurrentUrl loads
 * whatever URL setCurrentUrl last stored in currentUrl. File picking takes several calls: the
 * chrome client stores the page's ValueCallback and opens a system chooser, and the hosting
 * activity must then pass its activity result to handleFileResult, which answers and clears that
 * callback.
 */
package app.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.List;

import app.logging.Logger;
import app.base.AppContextHolder;
import app.base.core.kit.ui.context.helpers.ContextUtils;
import app.base.core.kit.ui.state.Result;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.file.opener.DeepLinkHandler;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.collections.ArraysKt;
import runtime.checks.Preconditions;
import kotlin.text.StringsKt;
import app.core.module.callback.Callback2;

/**
 * 管理 WebView 的设置、URL 加载、返回导航和文件选择。
 */
public final class BrowserController extends ViewModel {
    /**
     * Tags the chooser launched by openFileChooser; handleFileResult ignores successful results
     * that carry any other request code.
     */
    private final int requestCode = 36865;
    private final MutableLiveData<Result<Boolean>> pageFinished = new MutableLiveData<>(new Result.Success<>(Boolean.TRUE));
    private final MutableLiveData<Result<Integer>> progress = new MutableLiveData<>(new Result.Failure<>(StringDecoder.decode(new byte[]{}, 234), null));
    private final MutableLiveData<Result<String>> currentUrl = new MutableLiveData<>(new Result.Failure<>(StringDecoder.decode(new byte[]{}, 173), null));
    /**
     * Starts empty, and PlainWebViewClient compares lowercased schemes against it, so while it
     * stays empty that client blocks every link that has a scheme.
     */
    private final List<String> allowedSchemes = ArraysKt.toMutableList(new String[0]);
    /**
     * Set by onShowFileChooser, then answered and cleared in handleFileResult.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Sends each link through DeepLinkHandler and passes it to the base class only when openUri
     * returns nonzero and the callback marked the URI as allowed.
     */
    public final class FilteringWebViewClient extends BaseWebViewClient {
        /**
         * urlChecker receives this object when it is built, so the single flag here is state
         * shared by every check this client makes.
         */
        private final UriAllowanceCheck uriCheck = new UriAllowanceCheck();
        private final DeepLinkHandler urlChecker = new DeepLinkHandler(uriCheck);

        public FilteringWebViewClient(WebPageCallback webPageCallback) {
            super(webPageCallback);
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            if (webView == null || str == null) {
                return true;
            }
            // Clears the previous link's verdict so a stale true cannot let this link through;
            // unless onResult sets the flag again, it stays false and the link is blocked.
            uriCheck.reset();
            // Returning true in every other case stops the WebView from loading the URL.
            if (urlChecker.openUri(str) != 0 && uriCheck.isAllowed()) {
                return super.shouldOverrideUrlLoading(webView, str);
            }
            return true;
        }

        public final class UriAllowanceCheck implements Callback2<Uri> {
            private boolean allowed;

            public final boolean isAllowed() {
                return allowed;
            }

            @Override
            public void onResult(Uri uri) {
                // The verdict is whatever isSupportedScheme on the handler reports for the URI
                // passed back.
                allowed = urlChecker.isSupportedScheme(uri);
            }

            public final void reset() {
                allowed = false;
            }
        }
    }

    public final class PlainWebViewClient extends BaseWebViewClient {
        public PlainWebViewClient(WebPageCallback webPageCallback) {
            super(webPageCallback);
        }

        /**
         * Both branches carry true as data; z only decides whether pageFinished becomes a Success
         * or a Failure with a message.
         */
        @Override
        public void onPageLoaded(WebView webView, String str, boolean z) {
            Boolean bool = true;
            super.onPageLoaded(webView, str, z);
            MutableLiveData<Result<Boolean>> pageFinishedState = getPageFinished();
            if (!z) {
                pageFinishedState.setValue(new Result.Success<>(bool));
                return;
            }
            pageFinishedState.setValue(new Result.Failure<>(StringDecoder.decode(new byte[]{}, 203), bool));
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            if (webView == null || str == null) {
                return true;
            }
            String scheme = Uri.parse(str).getScheme();
            if (scheme != null) {
                String lowerScheme = scheme.toLowerCase();
                return !getAllowedSchemes().contains(lowerScheme);
            }
            return false;
        }
    }

    /**
     * 执行注入到 WebView 的 JavaScript 脚本。
     * 如果脚本不为空，则注入并执行。
     */
    public final void injectJavascript(String script, WebView webView) {
        boolean z;
        // z is true for a null or empty script, and in that case nothing is evaluated.
        if (script != null && script.length() != 0) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            // The decoded prefix is prepended unless the script already starts with it, and the
            // comparison is case-sensitive.
            webView.evaluateJavascript(StringsKt.startsWith(script, StringDecoder2.decode(new byte[]{}, 54), false)
                    ? script : StringDecoder.decode(new byte[]{}, 229) + script, new ValueCallback<String>() {
                @Override
                public final void onReceiveValue(String str) {
                    // The value returned by the script is not used; only a log line is written.
                    Logger.log(StringDecoder.decode(new byte[]{}, 167) + getCurrentUrl());
                }
            });
        }
    }

    /**
     * 如果当前能返回上一页，则返回上一页并返回 true，否则返回 false。
     */
    public final boolean goBackIfPossible(WebView webView) {
        boolean z;
        // A null WebView counts as unable to go back, so the method returns false.
        if (webView == null || !webView.canGoBack()) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            webView.goBack();
        }
        return z;
    }

    /**
     * 打开文件选择器。
     */
    public final boolean openFileChooser(Activity activity) {
        Preconditions.requireNonNullValue(activity, StringDecoder.decode(new byte[]{}, 121));
        boolean z = false;
        Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, 21));
        intent.addCategory(StringDecoder.decode(new byte[]{}, 102));
        intent.setType(StringDecoder.decode(new byte[]{}, 34));
        try {
            // The chooser's result comes back through the activity, which must forward it to
            // handleFileResult with this requestCode.
            activity.startActivityForResult(Intent.createChooser(intent, StringDecoder2.decode(new byte[]{}, 209)), requestCode);
            z = true;
        } catch (Exception e) {
            // On any exception a short toast is shown (0 is Toast.LENGTH_SHORT) and false is
            // returned.
            Toast.makeText(AppContextHolder.INSTANCE.getContext(), StringDecoder2.decode(new byte[]{}, 183), 0).show();
        }
        return z;
    }

    public final void handleFileResult(int i, int i2, Intent intent) {
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. On OK with the matching code, the
        // callback gets a one-element array holding intent.getData(), or null if there is no
        // intent. On cancel it gets null whatever the request code. Any other result code returns
        // early and keeps the callback.
        if (i2 == -1) {
            if (i != requestCode) {
                return;
            }
            ValueCallback<Uri[]> valueCallback = filePathCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(new Uri[]{(intent == null || i2 != -1) ? null : intent.getData()});
            }
        } else if (i2 == 0) {
            ValueCallback<Uri[]> valueCallback2 = filePathCallback;
            if (valueCallback2 != null) {
                valueCallback2.onReceiveValue(null);
            }
        } else {
            return;
        }
        // Clearing here means a stored callback is answered at most once by this method.
        filePathCallback = null;
    }

    public final MutableLiveData<Result<Boolean>> getPageFinished() {
        return pageFinished;
    }

    public final MutableLiveData<Result<Integer>> getProgress() {
        return progress;
    }

    public final MutableLiveData<Result<String>> getCurrentUrl() {
        return currentUrl;
    }

    public final List<String> getAllowedSchemes() {
        return allowedSchemes;
    }

    /**
     * 加载当前 URL。
     */
    public final void loadCurrentUrl(WebView webView) {
        Preconditions.requireNonNullValue(webView, StringDecoder2.decode(new byte[]{}, 53));
        // getWebViewClient exists only from API 26, so on older devices the client's error flag is
        // not reset before the reload.
        if (Build.VERSION.SDK_INT >= 26) {
            WebViewClient webViewClient = webView.getWebViewClient();
            BaseWebViewClient baseWebViewClient = webViewClient instanceof BaseWebViewClient ? (BaseWebViewClient) webViewClient : null;
            if (baseWebViewClient != null) {
                baseWebViewClient.setError(false);
            }
        }
        Result<String> currentUrl2 = getCurrentUrl().getValue();
        webView.loadUrl(currentUrl2 != null ? currentUrl2.getValue() : null);
    }

    /**
     * The URL is wrapped in a Success so that loadCurrentUrl can read it back through getValue.
     */
    public final void setCurrentUrl(String str) {
        Preconditions.requireNonNullValue(str, StringDecoder.decode(new byte[]{}, 7));
        getCurrentUrl().setValue(new Result.Success<>(str));
    }

    /**
     * 配置 WebView，页面加载完成后注入指定的脚本。
     * 根据参数选择过滤链接的或普通的 WebViewClient。
     */
    public final void configureWebView(WebView webView, String str, WebPageCallback webPageCallback, boolean z) {
        Preconditions.requireNonNullValue(webView, StringDecoder.decode(new byte[]{}, 167));
        WebSettings settings = webView.getSettings();
        WebSettings settings2 = webView.getSettings();
        Preconditions.requireNonNullView(settings2, StringDecoder.decode(new byte[]{}, 212));
        settings2.setBlockNetworkImage(false);
        Preconditions.requireNonNullView(settings, StringDecoder2.decode(new byte[]{}, 33));
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 2 is WebSettings.LOAD_NO_CACHE, so pages are fetched from the network, not from the
        // cache.
        settings.setCacheMode(2);
        // setMixedContentMode exists only from API 21; from then on, HTTP subresources are never
        // loaded on HTTPS pages.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // z true selects the DeepLinkHandler-based filtering; false selects the allowedSchemes
        // check.
        webView.setWebViewClient(z ? new FilteringWebViewClient(webPageCallback) : new PlainWebViewClient(webPageCallback));
        webView.setDownloadListener(new DownloadHandler());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int i) {
                Preconditions.requireNonNullValue(view, StringDecoder.decode(new byte[]{}, 151));
                // The script is injected each time progress reports 100, and lower values are
                // published as Loading with the percentage.
                if (i == 100) {
                    getProgress().setValue(new Result.Success<>(100));
                    BrowserController.this.injectJavascript(str, webView);
                } else {
                    getProgress().setValue(new Result.Loading<>(i));
                }
                super.onProgressChanged(view, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // The callback is stored before the chooser opens so that handleFileResult can
                // answer it; returning true tells the WebView the callback will be called later.
                filePathCallback = valueCallback;
                BrowserController browserController = BrowserController.this;
                Preconditions.requireNonNull(webView);
                Context context = webView.getContext();
                Preconditions.requireNonNull(context);
                // Resolves the Activity behind the view's context; a missing one fails at the
                // requireNonNull check below, and the result of openFileChooser is not used.
                Activity findActivity = ContextUtils.findActivity(context, null);
                Preconditions.requireNonNull(findActivity);
                browserController.openFileChooser(findActivity);
                return true;
            }
        });
    }
}

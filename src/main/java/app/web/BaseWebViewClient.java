/*
 * Tracks whether the current main-frame load failed and reports finished pages to a callback. The
 * error overloads set the flag, and both URL-override overloads clear it before a navigation
 * proceeds. onPageFinished hands the flag to the onPageLoaded hook, then notifies the listener.
 */
package app.web;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import runtime.checks.Preconditions;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

public abstract class BaseWebViewClient extends WebViewClient {

    public WebPageCallback listener;
    // 1 after a load error, 0 otherwise
    public int hasError;

    public BaseWebViewClient(WebPageCallback listener) {
        this.listener = listener;
    }

    /**
     * Stored as an int; isError treats any nonzero value as an error, so a direct write of some
     * other value to the public field still reads as failed.
     */
    public final void setError(boolean error) {
        hasError = error ? 1 : 0;
    }

    public void onPageLoaded(WebView view, String url, boolean error) {
    }

    public final boolean isError() {
        return hasError != 0;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A null view or URL skips both the hook and the listener.
        if (view == null || url == null) {
            return;
        }
        // The subclass hook runs before the listener, with the flag as it stands at finish time.
        onPageLoaded(view, url, isError());
        if (listener != null) {
            listener.onPageDone(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        Preconditions.checkNotNull(description, ByteStringDecoder.decode(new byte[]{}, 38));
        Preconditions.checkNotNull(failingUrl, StringDecoder.decode(new byte[]{}, 103));
        super.onReceivedError(view, errorCode, description, failingUrl);
        setError(true);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request,
                                WebResourceError error) {
        Preconditions.checkNotNull(view, ByteStringDecoder.decode(new byte[]{}, 84));
        Preconditions.checkNotNull(request, ByteStringDecoder.decode(new byte[]{}, 119));
        Preconditions.checkNotNull(error, StringDecoder.decode(new byte[]{}, 55));
        // Only main-frame failures mark the page; a failed subresource such as an image leaves the
        // flag unchanged. The details are passed on in the older overload's form.
        if (request.isForMainFrame()) {
            super.onReceivedError(view, error.getErrorCode(),
                    error.getDescription().toString(), request.getUrl().toString());
            setError(true);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Cleared before delegating so the next page does not inherit the previous page's error.
        setError(false);
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String strUrl) {
        setError(false);
        if (view == null || strUrl == null) {
            // Returning true tells WebView the app handled the URL, so a null view or URL cancels
            // the load instead of reaching super.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, strUrl);
    }
}

/*
 * BaseWebViewClient calls onPageDone after each finished page whose view and URL are non-null.
 */
package app.web;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.webkit.WebView;

public interface WebPageCallback {

    void onPageDone(WebView webView, String url);

    void onContextReady(Context context, LifecycleOwner host, WebView webView);
}

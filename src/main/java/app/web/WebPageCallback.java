package app.web;

import platform.host.Host;

import android.content.Context;
import android.webkit.WebView;

public interface WebPageCallback {

    void onPageDone(WebView webView, String url);

    void onContextReady(Context context, Host host, WebView webView);
}

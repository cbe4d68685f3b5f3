/*
 * Runnable that strips every child view from a web view, posted when the page reports a zero size.
 */
package ads.webview;

import android.webkit.WebView;

public final class RemoveWebViewTask implements Runnable {

  public final WebView webView;

  public RemoveWebViewTask(WebView webView) {
    this.webView = webView;
  }

  @Override
  public final void run() {
    this.webView.removeAllViews();
  }
}

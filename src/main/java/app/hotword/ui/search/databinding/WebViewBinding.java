/*
 * Binding for the search web page, with the toolbar, WebView and reload button looked up once from
 * the inflated root.
 */
package app.hotword.ui.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class WebViewBinding extends PlainBinding {
    public final Toolbar toolbar;
    public final WebView webView;
    public final View reloadButton;

    public WebViewBinding(View root) {
        super((Object) null, root);
        this.toolbar = root.findViewById(R.id.search_web_toolbar);
        // Each lookup gives null if the layout lacks that id, so all three ids must stay in the
        // search_fragment_web layout.
        this.webView = root.findViewById(R.id.search_web_view);
        this.reloadButton = root.findViewById(R.id.search_web_reload);
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return new WebViewBinding(inflater.inflate(R.layout.search_fragment_web, container, attachToParent));
    }
}

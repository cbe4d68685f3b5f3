/*
 * Binding for the web page screen: back and close buttons, a title, a progress bar, the WebView, a
 * banner FrameLayout and a retry area. The constructor looks each one up under root, and RetryBar
 * only wraps the retry container.
 */
package app.main.ui.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class WebBinding extends PlainBinding {
    public final View backButton;
    public final View closeButton;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final FrameLayout frameLayout;
    public final RetryBar toolbar;

    public WebBinding(View root) {
        super((Object) null, root);
        this.backButton = root.findViewById(R.id.tqi_web_back);
        this.closeButton = root.findViewById(R.id.tqi_web_close);
        this.titleView = root.findViewById(R.id.tqi_web_title);
        this.progressBar = root.findViewById(R.id.tqi_web_progress);
        this.webView = root.findViewById(R.id.tqi_web_view);
        this.frameLayout = root.findViewById(R.id.tqi_web_banner);
        // findViewById's type is inferred as ViewGroup here, so the view with the retry id must be
        // a ViewGroup or the cast throws.
        this.toolbar = new RetryBar(root.findViewById(R.id.tqi_web_retry));
    }

    public static WebBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the caller must attach the returned root
        // itself.
        return new WebBinding(inflater.inflate(R.layout.tqi_activity_web, (ViewGroup) null, false));
    }

    public static final class RetryBar {
        public final ViewGroup container;

        public RetryBar(ViewGroup container) {
            this.container = container;
        }
    }
}

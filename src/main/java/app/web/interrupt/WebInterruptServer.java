package app.web.interrupt;

import android.content.Context;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.pipe.web.WebViewInterruptServer;

import app.strings.StringDecoder;
import app.web.WebPageCallback;

import androidx.lifecycle.LifecycleOwner;

/**
 * Web视图中断服务
 */
@Route(path = "/pipeext/web/interrupt")
public final class WebInterruptServer implements WebViewInterruptServer {

    static {
        // Runs the decoder once when the class loads; the result is not used.
        StringDecoder.decode(new byte[]{}, 218);
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public WebPageCallback resolvePage(String url) {
        // Only the one decoded key gets a WebPageClient; every other url gets the no-op callback.
        return url.hashCode() != 3327275
                || !url.equals(StringDecoder.decode(new byte[]{}, 191)) ? new InterruptNoop() : new WebPageClient(false, 1, null);
    }

    public static final class InterruptNoop implements WebPageCallback {
        @Override
        public void onPageDone(WebView view, String position) {
        }

        @Override
        public void onContextReady(Context context, LifecycleOwner host, WebView view) {
        }
    }

    public static final class Marker {
    }

}

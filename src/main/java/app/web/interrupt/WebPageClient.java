/*
 * Connects a WebView to the embed framework. When the context is ready, it attaches an
 * EmbedController whose config uses a WebEmbedLoader for slots. When enabled, it later forwards
 * page-finished events to that controller.
 */
package app.web.interrupt;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

import app.web.WebPageCallback;
import app.webkit.embed.core.EmbedConfig;
import app.webkit.embed.core.EmbedController;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WebPageClient implements WebPageCallback {

    public final boolean forwardPageEvents;

    /**
     * Null until onContextReady runs, so an onPageDone before then forwards nothing.
     */
    public EmbedController contentListener;

    public WebPageClient(boolean forwardPageEvents) {
        this.forwardPageEvents = forwardPageEvents;
    }

    public WebPageClient(boolean forwardPageEvents, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument constructor: when bit 0 of mask is set, forwardPageEvents was
        // omitted and defaults to false.
        this((mask & 1) != 0 ? false : forwardPageEvents);
    }

    @Override
    public void onPageDone(WebView context, String value) {
        if (forwardPageEvents) {
            EmbedController listener = this.contentListener;
            if (listener != null) {
                listener.onPageFinished(context, value);
            }
        }
    }

    @Override
    public void onContextReady(Context context, LifecycleOwner owner, WebView component) {
        WebEmbedLoader loader = new WebEmbedLoader();
        EmbedConfig builder = new EmbedConfig();
        builder.setSlotLoader(loader);
        EmbedController startListening = EmbedController.Companion.attach(component, builder);
        this.contentListener = startListening;
        // The controller returned by attach is stored both in this client and in the config.
        builder.setController(startListening);
    }
}

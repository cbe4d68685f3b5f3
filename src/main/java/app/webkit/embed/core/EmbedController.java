/*
 * Keeps at most one FrameLayout slot inside the WebView. embedSlot adds the slot at full width,
 * records it in the slot field and hands it to the loader with a Closeable that removes it.
 * Companion.attach embeds once right after construction, and onPageFinished retries the embed,
 * which succeeds only after the earlier slot was closed.
 */
package app.webkit.embed.core;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.io.Closeable;

import app.webkit.embed.core.slot.SlotLoader;
import app.webkit.embed.core.slot.SlotMode;

// Puts one slot into a WebView when attached (again after a page finishes, once closed) and lets the config's slot loader fill it; closing the slot takes it out.
public final class EmbedController {
    public static final Companion Companion = new Companion();

    public final WebView webView;
    public final EmbedConfig config;
    /**
     * Non-null while a slot sits in the WebView; embedSlot checks it to avoid adding a second one.
     */
    public FrameLayout slot;

    public EmbedController(WebView webView, EmbedConfig config) {
        this.webView = webView;
        this.config = config;
    }

    public final FrameLayout getSlot() {
        return slot;
    }

    public final void onPageFinished(WebView view, String url) {
        embedSlot();
    }

    public final void embedSlot() {
        SlotLoader loader = config.getSlotLoader();
        // Leaves everything unchanged if a slot already exists or no loader is configured; a
        // loader set later is used at the next embedSlot call.
        if (slot != null || loader == null) {
            return;
        }
        FrameLayout group = new FrameLayout(webView.getContext());
        webView.addView(group, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Recorded before loadInto, so a loader that closes the slot synchronously still has it
        // cleared by the check below.
        slot = group;
        Closeable closeable = () -> {
            webView.removeView(group);
            // Clears the field only if it still holds this group, so a repeated or late close of
            // an old group cannot drop a newer slot.
            if (slot == group) {
                slot = null;
            }
        };
        loader.loadInto(group, closeable, SlotMode.INNER_EMBED);
    }

    public static final class Companion {
        public final EmbedController attach(WebView webView, EmbedConfig config) {
            EmbedController controller = new EmbedController(webView, config);
            controller.embedSlot();
            return controller;
        }
    }
}

/*
 * Builds a fresh FrameLayout as the page for an item and hands that same frame back as its
 * container view.
 */
package app.ads.config.options;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.container.model.ItemModel;
import app.ui.item.view.AbstractItemView;

// View of a full-page ad: the ad's own view fills the page.
public final class AdConfig extends AbstractItemView {
    /**
     * Null until inflateView runs; each later call replaces it with the newest frame.
     */
    public FrameLayout container;

    @Override
    public View inflateView(Context context, ViewGroup root, ItemModel item) {
        FrameLayout page = new FrameLayout(context);
        // -1 is MATCH_PARENT for both width and height, so the page fills its parent.
        page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.container = page;
        return page;
    }

    @Override
    public ViewGroup getContainerView() {
        return this.container;
    }
}

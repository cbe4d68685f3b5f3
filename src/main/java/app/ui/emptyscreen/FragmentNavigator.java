/*
 * Item view that inflates the ad-card layout, remembers its root, and serves the title and
 * container views from that root on each call.
 */
package app.ui.emptyscreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.request.FeedLayouts;
import app.ads.request.ViewIds;
import app.ui.container.model.ItemModel;
import app.ui.item.view.AbstractItemView;

// The card screen's banner item: the ad's title and content in a card.
public final class FragmentNavigator extends AbstractItemView {
    /**
     * Set only by inflateView; each getter throws NullPointerException if called before it.
     */
    private View root;

    @Override
    public View inflateView(Context context, ViewGroup parent, ItemModel item) {
        this.root = LayoutInflater.from(context).inflate(FeedLayouts.cs__layout_ad_cards, parent, false);
        return this.root;
    }

    @Override
    public TextView getTitleView() {
        // Looked up again on every call rather than cached, and null if the layout lacks the ID.
        return this.root.findViewById(ViewIds.title);
    }

    @Override
    public ViewGroup getContainerView() {
        return this.root.findViewById(ViewIds.container);
    }

    @Override
    public View getClickableView() {
        return this.root;
    }
}

/*
 * Renders items in the nf__item_new_feed_ad layout. Each holder looks up its title, source, date
 * and image views once, when it is created. On bind, the holder stores the item and sets the title
 * from the item's summary. The source and date texts come from fixed decoded strings, and the
 * first image entry is shown if there is one. A click on the row reads the stored item back and
 * hands it, with the clicked view, to the shared click listener. Clicks therefore deliver nothing
 * until a bind has run.
 */
package app.feed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.strings.StringDecoder;
import app.ads.request.BaseItem;
import app.ads.request.FeedLayouts;
import app.ads.request.Item2;
import app.ads.request.ViewIds;
import com.drakeet.multitype.ItemViewBinder;

public final class AdFeedDelegate extends ItemViewBinder<BaseItem, AdFeedDelegate.AdViewHolder> {
    /**
     * One listener is shared by every holder this binder creates, so all row clicks reach the same
     * callback.
     */
    public final ItemClickListener clickListener;

    public AdFeedDelegate(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final ItemClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public AdFeedDelegate.AdViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(FeedLayouts.nf__item_new_feed_ad, viewGroup, false);
        return new AdFeedDelegate.AdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdFeedDelegate.AdViewHolder adViewHolder, BaseItem baseItem) {
        Integer pos = adViewHolder.getBindingAdapterPosition();
        // -1 means the holder has no position
        if (pos == -1) {
            pos = null;
        }
        // With no position nothing is bound, so the holder keeps the item and texts it showed
        // last.
        if (pos != null) {
            adViewHolder.bind(baseItem, pos);
        }
    }

    public final class AdViewHolder extends FeedViewHolder {
        public final TextView titleView;
        public final TextView fromView;
        public final TextView dateView;
        public final ImageView imageView;

        public AdViewHolder(View view) {
            super(view);
            TextView title = view.findViewById(ViewIds.title);
            this.titleView = title;
            TextView from = view.findViewById(ViewIds.from);
            this.fromView = from;
            TextView date = view.findViewById(ViewIds.date);
            this.dateView = date;
            ImageView image = view.findViewById(ViewIds.image1);
            this.imageView = image;
            // The listener is set once per holder and reads the item at click time, so a recycled
            // holder reports whatever was bound last. Before the first bind the item is null and
            // the click is dropped.
            view.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    Object item = AdViewHolder.this.getItem();
                    BaseItem baseItem = item instanceof BaseItem ? (BaseItem) item : null;
                    if (baseItem != null) {
                        AdFeedDelegate.this.getClickListener().onItemClick(baseItem, view);
                    }
                }
            });
        }

        public final void bind(BaseItem baseItem, int pos) {
            baseItem.onData(this.itemView);
            // Storing the item here is what lets the click listener find it later.
            setItem(baseItem);
            this.titleView.setText(baseItem.getSummary());
            this.fromView.setText(StringDecoder.decode(new byte[]{}, 172));
            this.dateView.setText(StringDecoder.decode(new byte[]{}, 24));
            List<Item2> items = baseItem.getItems();
            ImageView get = this.imageView;
            // Visibility 4 is INVISIBLE, which keeps the image's space in the layout when the list
            // is empty; 0 is VISIBLE. Only the first entry is applied, even when the list holds
            // several.
            get.setVisibility(items.isEmpty() ? 4 : 0);
            if (!items.isEmpty()) {
                Item2 viewAction = items.get(0);
                ImageView imageView = get;
                viewAction.apply(imageView);
            }
        }
    }
}

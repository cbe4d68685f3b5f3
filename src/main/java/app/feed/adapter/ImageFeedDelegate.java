/*
 * Renders items in the nf__item_new_feed_image layout. Each holder finds its four views once and
 * creates its own TextScaler. On bind, it stores the item and takes the title from the summary and
 * the source line from the description. The date comes from a fixed decoded string. When the item
 * has image entries, the first is applied to the image view and the scaler is attached to the row.
 * A row click passes the stored item and the clicked view to the shared listener, so nothing is
 * delivered before the first bind.
 */
package app.feed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.strings.codec.ByteStringDecoder;
import app.ads.request.BaseItem;
import app.ads.request.FeedLayouts;
import app.ads.request.Item2;
import app.ads.request.ViewIds;
import app.ui.textscale.TextScaler;
import com.drakeet.multitype.ItemViewBinder;

public final class ImageFeedDelegate extends ItemViewBinder<BaseItem, ImageFeedDelegate.ImageViewHolder> {
    /**
     * Shared by every holder this binder creates.
     */
    public final ItemClickListener clickListener;

    public ImageFeedDelegate(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final ItemClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public ImageFeedDelegate.ImageViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(FeedLayouts.nf__item_new_feed_image, viewGroup, false);
        return new ImageFeedDelegate.ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageFeedDelegate.ImageViewHolder imageViewHolder, BaseItem baseItem) {
        Integer pos = imageViewHolder.getBindingAdapterPosition();
        // -1 means the holder has no position
        if (pos == -1) {
            pos = null;
        }
        // With no position nothing is bound, so the row keeps the item and texts it showed last.
        if (pos != null) {
            imageViewHolder.bind(baseItem, pos);
        }
    }

    public final class ImageViewHolder extends FeedViewHolder {
        public final TextView titleView;
        public final TextView fromView;
        public final TextView dateView;
        public final ImageView imageView;
        /**
         * Each holder gets its own instance, which is attached only on binds that have an image
         * entry.
         */
        public final TextScaler exposureTracker;

        public ImageViewHolder(View view) {
            super(view);
            TextView title = view.findViewById(ViewIds.title);
            this.titleView = title;
            TextView from = view.findViewById(ViewIds.from);
            this.fromView = from;
            TextView date = view.findViewById(ViewIds.date);
            this.dateView = date;
            ImageView image = view.findViewById(ViewIds.image1);
            this.imageView = image;
            this.exposureTracker = new TextScaler();
            // The listener is set once and reads the item at click time, so a recycled holder
            // reports its latest bound item. It drops the click while the item is still null.
            view.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    Object item = ImageViewHolder.this.getItem();
                    BaseItem baseItem = item instanceof BaseItem ? (BaseItem) item : null;
                    if (baseItem != null) {
                        ImageFeedDelegate.this.getClickListener().onItemClick(baseItem, view);
                    }
                }
            });
        }

        public final void bind(BaseItem baseItem, int pos) {
            baseItem.onData(this.itemView);
            setItem(baseItem);
            this.titleView.setText(baseItem.getSummary());
            // Unlike the AdFeedDelegate row, the source line here comes from the item's own
            // description.
            this.fromView.setText(baseItem.getDescription());
            this.dateView.setText(ByteStringDecoder.decode(new byte[]{}, 93));
            List<Item2> items = baseItem.getItems();
            ImageView get = this.imageView;
            // 4 is INVISIBLE, so an item without entries keeps the image's space empty; 0 is
            // VISIBLE.
            get.setVisibility(items.isEmpty() ? 4 : 0);
            if (!items.isEmpty()) {
                Item2 viewAction = items.get(0);
                ImageView imageView = get;
                viewAction.apply(imageView);
                // Called on every bind that has an image entry, so a recycled row attaches again
                // each time. Rows with an empty list skip it.
                this.exposureTracker.attachScaling(this.itemView);
            }
        }
    }
}

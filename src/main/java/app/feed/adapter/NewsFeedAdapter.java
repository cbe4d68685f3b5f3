package app.feed.adapter;

import app.strings.TextDecoder;
import app.strings.StringDecoder;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import com.drakeet.multitype.ItemViewBinder;
import app.base.lib.common.util.android.DisplayUtils;
import app.ads.request.BaseItem;
import app.ads.request.FeedLayouts;
import app.ads.request.Item2;
import app.ads.request.ViewIds;
import app.ui.textscale.TextScaler;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Binds each BaseItem to a row that has a title, a source line, a date and up to three pictures,
 * and hands row clicks to the supplied listener.
 */
public final class NewsFeedAdapter extends ItemViewBinder<BaseItem, NewsFeedAdapter.FeedViewHolder> {
    /**
     * Set once in the constructor; it receives every click whose holder currently carries a
     * BaseItem.
     */
    public final ItemClickListener clickListener;

    public final ItemClickListener getClickListener() {
        return this.clickListener;
    }

    public NewsFeedAdapter(ItemClickListener clickListener) {
        // Rejects a null listener when the adapter is built, so a missing listener fails here
        // rather than at the first click.
        Intrinsics.checkNotNullParameter(clickListener, app.util.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 182));
        this.clickListener = clickListener;
    }

    @Override
    public FeedViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, app.util.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 228));
        Intrinsics.checkNotNullParameter(parent, app.util.strings.codec.runtime.TextDecoder.decode(new byte[]{}, 189));
        // Passing false for attachToRoot means the parent only supplies layout params; the
        // RecyclerView attaches the view itself.
        View view = inflater.inflate(FeedLayouts.nf__item_new_feed_3, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, app.util.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 138));
        return new FeedViewHolder(view);
    }

    public final class FeedViewHolder extends app.feed.adapter.FeedViewHolder {
        public final TextScaler exposureTracker;
        public final ImageView[] imageViews;
        public final TextView dateView;
        public final TextView sourceView;
        public final TextView titleView;

        /**
         * Looks up the child views once, wires the click handler and sizes the picture row, so
         * bindItem only has to set content.
         */
        public FeedViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, app.util.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 63));
            View foundTitle = itemView.findViewById(ViewIds.title);
            Intrinsics.checkNotNullExpressionValue(foundTitle, app.util.strings.codec.runtime.TextDecoder.decode(new byte[]{}, 165));
            TextView titleView = (TextView) foundTitle;
            this.titleView = titleView;
            Object foundSource = itemView.findViewById(ViewIds.from);
            Intrinsics.checkNotNullExpressionValue(foundSource, app.util.strings.codec.runtime.TextDecoder.decode(new byte[]{}, 51));
            TextView sourceView = (TextView) foundSource;
            this.sourceView = sourceView;
            Object foundDate = itemView.findViewById(ViewIds.date);
            Intrinsics.checkNotNullExpressionValue(foundDate, app.util.strings.codec.runtime.TextDecoder.decode(new byte[]{}, 101));
            TextView dateView = (TextView) foundDate;
            this.dateView = dateView;
            ImageView imageView1 = (ImageView) itemView.findViewById(ViewIds.image1);
            Intrinsics.checkNotNullExpressionValue(imageView1, app.util.strings.codec.runtime.TextDecoder.decode(new byte[]{}, 119));
            // Slot order matters: bindItem maps slot i to picture i, so image1, image2 and image3
            // must stay in this order.
            ImageView[] imageViews = {imageView1, null, null};
            ImageView imageView2 = (ImageView) itemView.findViewById(ViewIds.image2);
            Intrinsics.checkNotNullExpressionValue(imageView2, app.util.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 171));
            ImageView secondImage = (ImageView) imageView2;
            imageViews[1] = secondImage;
            ImageView imageView3 = (ImageView) itemView.findViewById(ViewIds.image3);
            Intrinsics.checkNotNullExpressionValue(imageView3, app.util.strings.codec.runtime.TextDecoder.decode(new byte[]{}, 179));
            ImageView thirdImage = (ImageView) imageView3;
            imageViews[2] = thirdImage;
            ImageView[] imageArray = imageViews;
            this.imageViews = imageArray;
            TextScaler defaultScaler = new TextScaler();
            this.exposureTracker = defaultScaler;
            // The listener reads the holder's item at click time, so a recycled holder bound to a
            // new item needs no new listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View p1) {
                    handleItemClick(NewsFeedAdapter.this, FeedViewHolder.this, p1);
                }
            });
            // The height is applied to the parent of the first image, and construction throws if
            // that image has no parent.
            ViewParent parent = ArraysKt.first(this.imageViews).getParent();
            if (parent == null) {
                StringBuilder sb = new StringBuilder();
                throw new NullPointerException(sb.append(app.util.strings.codec.runtime.TextDecoder.decode(new byte[]{}, 34)).toString());
            }
            ViewGroup imageContainer = (ViewGroup) parent;
            ViewGroup.LayoutParams layoutParams = imageContainer.getLayoutParams();
            // When the container has no layout params, sizing is skipped and the height from the
            // layout file stays.
            if (layoutParams != null) {
                int screenWidthPx = DisplayUtils.Companion.getScreenWidth();
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, app.util.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 196));
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, app.util.strings.codec.runtime.TextDecoder.decode(new byte[]{}, 170));
                float density = resources.getDisplayMetrics().density;
                // Size the image row so three images share the screen width at a 1.4:1 aspect ratio
                int horizontalPadding = (int) (12 * density * 2);
                float horizontalMargin = 4 * density * 2;
                float availableWidth = screenWidthPx - horizontalPadding;
                float widthPerImage = availableWidth - horizontalMargin;
                float widthPerPicturePx = widthPerImage / 3.0f;
                // The width is rounded before the height is derived, so the height comes from a
                // whole-pixel width.
                int roundedWidthPx = MathKt.roundToInt(widthPerPicturePx);
                layoutParams.height = MathKt.roundToInt(roundedWidthPx / 1.4f);
                imageContainer.setLayoutParams(layoutParams);
            }
        }

        /**
         * A holder whose item is null or not a BaseItem ignores the click without calling the
         * listener.
         */
        private void handleItemClick(NewsFeedAdapter adapter, FeedViewHolder holder, View it) {
            Object objItem = holder.getItem();
            BaseItem baseItem = objItem instanceof BaseItem ? (BaseItem) objItem : null;
            if (baseItem != null) {
                adapter.getClickListener().onItemClick(baseItem, it);
            }
        }

        public final void bindItem(BaseItem item, int position) {
            Intrinsics.checkNotNullParameter(item, app.util.strings.codec.runtime.TextDecoder.decode(new byte[]{}, 40));
            // The item receives the root view first, before the holder records it and fills the
            // text fields.
            item.onData(this.itemView);
            // Stores the item so handleItemClick can find it when the row is later clicked.
            setItem(item);
            this.titleView.setText(item.getSummary());
            this.sourceView.setText(item.getDescription());
            this.dateView.setText(item.getHint());
            List<Item2> pictureUrls = item.getItems();
            ImageView[] images = this.imageViews;
            int counter = 0;
            // The counter pairs each image slot with the picture at the same index, so at most
            // three pictures are shown and any extra pictures are left out.
            for (ImageView imageView : images) {
                int index = counter;
                counter++;
                // The last index of an empty list is -1, so all three slots are hidden; with two
                // pictures the last index is 1, and only slot 2 is hidden.
                if (index > CollectionsKt.getLastIndex(pictureUrls)) {
                    // A value of 4 is INVISIBLE, so a hidden slot still takes its space and the
                    // row keeps its computed height; 0 makes the slot VISIBLE again, which matters
                    // when a holder is reused.
                    imageView.setVisibility(4);
                } else {
                    imageView.setVisibility(0);
                    Item2 action = (Item2) pictureUrls.get(index);
                    // Each Item2 applies its own content to the matching ImageView.
                    action.apply(imageView);
                }
            }
            TextScaler textScaler = this.exposureTracker;
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, app.util.strings.codec.runtime.TextDecoder.decode(new byte[]{}, 34));
            // Runs on every bind with the root view, after all content has been set.
            textScaler.attachScaling(view);
        }
    }

    @Override
    public void onBindViewHolder(FeedViewHolder holder, BaseItem item) {
        Intrinsics.checkNotNullParameter(holder, app.util.strings.codec.runtime.TextDecoder.decode(new byte[]{}, 107));
        Intrinsics.checkNotNullParameter(item, app.util.strings.codec.runtime.TextDecoder.decode(new byte[]{}, 207));
        // A value of -1 is RecyclerView's NO_POSITION, which means the holder has no current
        // adapter position.
        Integer positionOrNull = holder.getBindingAdapterPosition();
        if (!(positionOrNull.intValue() != -1)) {
            positionOrNull = null;
        }
        // Without a valid position the bind is skipped, and the holder keeps whatever it showed
        // before.
        if (positionOrNull == null) {
            return;
        }
        holder.bindItem(item, positionOrNull.intValue());
    }
}

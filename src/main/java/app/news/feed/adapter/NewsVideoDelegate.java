/*
 * Renders FeedItem rows from the news video layout, showing the title, the label and a preview
 * image taken from the first tag. Row clicks report the clicked view, its position and its item to
 * the supplied listener. The item's enabled flag guards a one-time hand-off of the row's anchor
 * container to the item's secondary anchor callback.
 */
package app.news.feed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.feed.model.FeedItem;
import app.image.loader.ImageLoader;
import app.news.databinding.ItemNewsVideoBinding;
import app.news.res.LayoutIds;
import app.ui.base.binding.BaseBindingAdapter;
import app.core.module.callback.Callback2;
import app.base.common.callback.ItemClickListener;

public final class NewsVideoDelegate extends BaseBindingAdapter<FeedItem> {

    public final ItemClickListener<View, Integer, FeedItem> clickListener;

    public NewsVideoDelegate(ItemClickListener<View, Integer, FeedItem> itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(LayoutIds.news_item_news_video, parent, false);
        return new VideoHolder(inflate);
    }

    public final class VideoHolder extends BaseBindingAdapter.BindingViewHolder<FeedItem, ItemNewsVideoBinding> {
        /**
         * The position is read when the click happens, so a recycled holder reports the item it
         * shows now. Entries that are not FeedItem are ignored, and the listener is not called.
         */
        public static final void onItemClick(VideoHolder holder, NewsVideoDelegate delegate, View it) {
            int pos = holder.getLayoutPosition();
            Object entry = delegate.getAdapterItems().get(pos);
            FeedItem item = entry instanceof FeedItem ? (FeedItem) entry : null;
            if (item != null) {
                delegate.clickListener.onResult(it, Integer.valueOf(pos), item);
            }
        }

        public VideoHolder(View view) {
            super(view);
            // Attached once per holder in the constructor rather than in bind, since the target is
            // looked up on each click.
            view.setOnClickListener(clicked -> onItemClick(this, NewsVideoDelegate.this, clicked));
        }

        @Override
        public void bind(FeedItem item) {
            ((ItemNewsVideoBinding) getBinding()).primaryText.setText(item.getTitle());
            ((ItemNewsVideoBinding) getBinding()).secondaryText.setText(item.getLabel());
            // Only the first tag is used as the image URL. For tags ["a", "b"] the URL is "a"; a
            // null or empty list leaves the empty string for the loader.
            List<String> images = item.getTags();
            String imageUrl = "";
            if (images != null) {
                if ((!images.isEmpty() ? 0 : 1) == 0) {
                    imageUrl = (String) images.get(0);
                }
            }
            ImageLoader loader = ImageLoader.Companion.getInstance();
            ImageView imageView = ((ItemNewsVideoBinding) getBinding()).previewImage;
            // mask 28: the three zero arguments take their defaults
            ImageLoader.showImage$default(loader, imageView, imageUrl, 0, 0, 0, 0, 28, null);
            // The first bind sets enabled to true, so later binds of the same item skip this
            // block. The flag is set even when no anchor callback exists.
            if (!item.getEnabled()) {
                item.setEnabled(true);
                Callback2<View> anchor = item.getSecondaryAnchorView();
                if (anchor != null) {
                    anchor.onResult(((ItemNewsVideoBinding) getBinding()).anchorContainer);
                }
            }
        }
    }
}

/*
 * Shows feed items with one image. bind sets the title and label and loads the first tag, used as
 * the image URL, through the instance from ImageLoader.Companion.getInstance(). On an item's first
 * bind it also passes anchorView to the item's secondary anchor callback. Clicks work as in the
 * text adapter: the root view's handler finds the item at the layout position and passes the view,
 * position and item to the constructor's listener.
 */
package app.news.feed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.base.binding.BaseBindingAdapter;
import app.core.module.callback.Callback2;
import app.base.common.callback.ItemClickListener;
import app.image.loader.ImageLoader;
import app.feed.model.FeedItem;
import app.news.ui.home.R;
import app.news.ui.home.databinding.NewsSingleImageBinding;

/**
 * 单图新闻项
 */
public final class NewsSingleImageAdapter extends BaseBindingAdapter<FeedItem> {
    /**
     * Receives row clicks as (view, position, item). The static click handler reads it through
     * getClickListener.
     */
    public final ItemClickListener<View, Integer, FeedItem> clickListener;

    public NewsSingleImageAdapter(ItemClickListener<View, Integer, FeedItem> clickListener) {
        this.clickListener = clickListener;
    }

    public static final ItemClickListener<View, Integer, FeedItem> getClickListener(NewsSingleImageAdapter adapter) {
        return adapter.clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.news_item_news_image, parent, false);
        return new ViewHolder(view);
    }

    public final class ViewHolder extends BaseBindingAdapter.BindingViewHolder<FeedItem, NewsSingleImageBinding> {
        public ViewHolder(View view) {
            super(view);
            // Set once per holder. The item is looked up at click time, not taken from the last
            // bind.
            view.setOnClickListener(v -> handleItemClick(ViewHolder.this, NewsSingleImageAdapter.this, v));
        }

        public static final void handleItemClick(ViewHolder viewHolder, NewsSingleImageAdapter adapter, View v) {
            int position = viewHolder.getLayoutPosition();
            Object article = adapter.getAdapterItems().get(position);
            // Null or non-FeedItem entries are skipped without calling the listener.
            if (!(article instanceof FeedItem)) return;
            FeedItem newsItem = (FeedItem) article;
            NewsSingleImageAdapter.getClickListener(adapter).onResult(v, position, newsItem);
        }

        @Override
        public void bind(FeedItem feedItem) {
            NewsSingleImageBinding binding = getBinding();
            binding.tvTitle.setText(feedItem.getTitle());
            binding.tvLabel.setText(feedItem.getLabel());

            List<String> tags = feedItem.getTags();
            // With null or empty tags the loader is still called, with an empty string as the URL
            // rather than null. Only the first tag is used, so tags [a, b] load a.
            String url = "";
            if (tags != null && !tags.isEmpty()) {
                url = tags.get(0);
            }
            ImageLoader loader = ImageLoader.Companion.getInstance();
            ImageView image = binding.ivImage;
            // 28 表示后三个 int 参数取默认值
            ImageLoader.showImage$default(loader, image, url, 0, 0, 0, 0, 28, null);
            // 仅首次绑定时把锚点视图交给回调
            if (!feedItem.getEnabled()) {
                // The flag is set before the callback runs, and also when there is no callback. A
                // later rebind of the same item, for example after recycling, therefore never
                // reports the anchor again.
                feedItem.setEnabled(true);
                // If this is null, nothing is notified, but the item still counts as bound.
                Callback2<View> secondaryAnchorView = feedItem.getSecondaryAnchorView();
                if (secondaryAnchorView != null) {
                    secondaryAnchorView.onResult(binding.anchorView);
                }
            }
        }
    }

}

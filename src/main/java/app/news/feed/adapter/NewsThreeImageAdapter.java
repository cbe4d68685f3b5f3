/*
 * Shows feed items with three images. bind sets the title and label. With no tags it hides the
 * image container; otherwise it shows the container and loads tags 0, 1 and 2 into the three image
 * views through ImageLoader.Companion.getInstance(). On an item's first bind, guarded by its
 * enabled flag, it gives anchorView to the item's secondary anchor callback. Row clicks resolve
 * the item at the holder's layout position and go to the listener given to the constructor.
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
import app.news.ui.home.databinding.NewsThreeImageBinding;

/**
 * 三图新闻
 */
public final class NewsThreeImageAdapter extends BaseBindingAdapter<FeedItem> {
    /**
     * Receives row clicks as (view, position, item). The static click handler reads it through
     * getClickListener.
     */
    public final ItemClickListener<View, Integer, FeedItem> clickListener;

    public NewsThreeImageAdapter(ItemClickListener<View, Integer, FeedItem> clickListener) {
        this.clickListener = clickListener;
    }

    public static final ItemClickListener<View, Integer, FeedItem> getClickListener(NewsThreeImageAdapter adapter) {
        return adapter.clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.news_item_news_image3, parent, false);
        return new ViewHolder(view);
    }


    public final class ViewHolder extends BaseBindingAdapter.BindingViewHolder<FeedItem, NewsThreeImageBinding> {
        public ViewHolder(View view) {
            super(view);
            // Registered once per holder. The clicked item is resolved when the click happens, so
            // recycled holders report their current item.
            view.setOnClickListener(v -> handleItemClick(ViewHolder.this, NewsThreeImageAdapter.this, v));
        }

        public static final void handleItemClick(ViewHolder viewHolder, NewsThreeImageAdapter adapter, View v) {
            int position = viewHolder.getLayoutPosition();
            Object article = adapter.getAdapterItems().get(position);
            // Null or non-FeedItem entries end the click here, and the listener is not called.
            if (!(article instanceof FeedItem)) return;
            FeedItem newsItem = (FeedItem) article;
            NewsThreeImageAdapter.getClickListener(adapter).onResult(v, position, newsItem);
        }

        @Override
        public void bind(FeedItem feedItem) {
            NewsThreeImageBinding binding = getBinding();
            binding.tvTitle.setText(feedItem.getTitle());
            binding.tvLabel.setText(feedItem.getLabel());

            List<String> tags = feedItem.getTags();
            // Both null and empty tag lists hide the whole container with GONE. The row then takes
            // no space for images and shows only text.
            if (tags == null || tags.isEmpty()) {
                binding.imageContainer.setVisibility(View.GONE);
            } else {
                // VISIBLE is set explicitly because holders are recycled. A holder last bound to
                // an item without tags would otherwise stay GONE.
                binding.imageContainer.setVisibility(View.VISIBLE);
                ImageLoader.Companion companion = ImageLoader.Companion;
                // 28 表示后三个 int 参数取默认值
                ImageLoader firstLoader = companion.getInstance();
                ImageView firstImage = binding.ivImage1;
                // Tags map to views by index: tag 0 to ivImage1, tag 1 to ivImage2, tag 2 to
                // ivImage3. Any further tags are not shown.
                ImageLoader.showImage$default(firstLoader, firstImage, tags.get(0), 0, 0, 0, 0, 28, null);
                ImageLoader secondLoader = companion.getInstance();
                ImageView secondImage = binding.ivImage2;
                ImageLoader.showImage$default(secondLoader, secondImage, tags.get(1), 0, 0, 0, 0, 28, null);
                ImageLoader thirdLoader = companion.getInstance();
                ImageView thirdImage = binding.ivImage3;
                ImageLoader.showImage$default(thirdLoader, thirdImage, tags.get(2), 0, 0, 0, 0, 28, null);
            }
            // 仅首次绑定时把锚点视图交给回调
            if (!feedItem.getEnabled()) {
                // The flag is set first, even when no callback exists. Later binds of this item,
                // for example on scrolling back, skip the anchor handoff.
                feedItem.setEnabled(true);
                // The callback comes from getSecondaryAnchorView, just as in the single-image
                // adapter. If it is null, nothing is notified.
                Callback2<View> impactAnchorView = feedItem.getSecondaryAnchorView();
                if (impactAnchorView != null) {
                    impactAnchorView.onResult(binding.anchorView);
                }

            }
        }
    }
}

package app.news.feed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.binding.base.BindingAdapter;
import app.news.common.callback.Callback;
import app.news.common.callback.ItemClickListener;
import app.image.loader.ImageLoader;
import app.feed.model.FeedItem;
import app.news.ui.home.R;
import app.news.ui.home.databinding.NewsThreeImageBinding;

/**
 * 三图新闻
 */
public final class NewsThreeImageAdapter extends BindingAdapter<FeedItem> {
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


    public final class ViewHolder extends BindingAdapter.BindingViewHolder<FeedItem, NewsThreeImageBinding> {
        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(v -> handleItemClick(ViewHolder.this, NewsThreeImageAdapter.this, v));
        }

        public static final void handleItemClick(ViewHolder viewHolder, NewsThreeImageAdapter adapter, View v) {
            int position = viewHolder.getLayoutPosition();
            Object article = adapter.getItems().get(position);
            if (!(article instanceof FeedItem)) return;
            FeedItem newsItem = (FeedItem) article;
            NewsThreeImageAdapter.getClickListener(adapter).onItemClick(v, position, newsItem);
        }

        @Override
        public void bind(FeedItem feedItem) {
            NewsThreeImageBinding binding = getBinding();
            binding.tvTitle.setText(feedItem.getLinkUrl());
            binding.tvLabel.setText(feedItem.getLabel());

            List<String> tags = feedItem.getTags();
            if (tags == null || tags.isEmpty()) {
                binding.imageContainer.setVisibility(View.GONE);
            } else {
                binding.imageContainer.setVisibility(View.VISIBLE);
                ImageLoader.Companion companion = ImageLoader.Companion;
                // 28 表示后三个 int 参数取默认值
                ImageLoader firstLoader = companion.getInstance();
                ImageView firstImage = binding.ivImage1;
                ImageLoader.showImageDefault(firstLoader, firstImage, tags.get(0), 0, 0, 0, 28, null);
                ImageLoader secondLoader = companion.getInstance();
                ImageView secondImage = binding.ivImage2;
                ImageLoader.showImageDefault(secondLoader, secondImage, tags.get(1), 0, 0, 0, 28, null);
                ImageLoader thirdLoader = companion.getInstance();
                ImageView thirdImage = binding.ivImage3;
                ImageLoader.showImageDefault(thirdLoader, thirdImage, tags.get(2), 0, 0, 0, 28, null);
            }
            // 仅首次绑定时把锚点视图交给回调
            if (!feedItem.isEnabled()) {
                feedItem.setEnabled(true);
                Callback<View> impactAnchorView = feedItem.getSecondaryAnchorView();
                if (impactAnchorView != null) {
                    impactAnchorView.accept(binding.anchorView);
                }

            }
        }
    }
}

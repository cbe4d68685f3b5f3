/*
 * Shows text-only feed items in a RecyclerView. onCreateViewHolder inflates news_item_news and
 * wraps it in a ViewHolder, and bind fills the title, subtitle and label from a FeedItem. The
 * holder's root view has one click handler. It looks up the item at the holder's layout position
 * in the adapter's list and passes the view, position and item to the listener given to the
 * constructor.
 */
package app.news.feed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.binding.BaseBindingAdapter;
import app.base.common.callback.ItemClickListener;
import app.feed.model.FeedItem;
import app.news.ui.home.R;
import app.news.ui.home.databinding.NewsItemBinding;

/**
 * 文本类型新闻项
 */
public final class NewsItemAdapter extends BaseBindingAdapter<FeedItem> {
    /**
     * Receives row clicks as (view, position, item). It is read through getClickListener from the
     * holder's static click handler.
     */
    public final ItemClickListener<View, Integer, FeedItem> clickListener;

    public NewsItemAdapter(ItemClickListener<View, Integer, FeedItem> clickListener) {
        this.clickListener = clickListener;
    }

    public static final ItemClickListener<View, Integer, FeedItem> getClickListener(NewsItemAdapter adapter) {
        return adapter.clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.news_item_news, parent, false);
        return new ViewHolder(view);
    }

    public final class ViewHolder extends BaseBindingAdapter.BindingViewHolder<FeedItem, NewsItemBinding> {
        public ViewHolder(View view) {
            super(view);
            // The listener is set once per holder, not on each bind. The position is read at click
            // time, so it matches whatever item the recycled holder shows now.
            view.setOnClickListener(v -> handleItemClick(ViewHolder.this, NewsItemAdapter.this, v));
        }

        public static final void handleItemClick(ViewHolder viewHolder, NewsItemAdapter adapter, View v) {
            int position = viewHolder.getLayoutPosition();
            Object article = adapter.getAdapterItems().get(position);
            // Null items fail instanceof just like non-FeedItem entries, so the listener gets
            // neither.
            if (!(article instanceof FeedItem)) return;
            FeedItem newsItem = (FeedItem) article;
            NewsItemAdapter.getClickListener(adapter).onResult(v, position, newsItem);
        }

        @Override
        public void bind(FeedItem feedItem) {
            NewsItemBinding binding = getBinding();
            binding.tvTitle.setText(feedItem.getTitle());
            binding.tvSubtitle.setText(feedItem.getSubtitle());
            binding.tvLabel.setText(feedItem.getLabel());
        }
    }

}

/*
 * Binds BaseItem feed entries into RecyclerView rows for the video layout through the multitype
 * ItemViewBinder. onCreateViewHolder inflates the row and builds a holder that finds its title,
 * source, date and image views and routes row clicks to the listener, leaving the image at its
 * layout size. onBindViewHolder passes only rows with a valid adapter position to bind, which
 * fills the texts and loads the first image. The click handler reads back the item that bind
 * stored with setItem, so clicks reach the listener only after a bind.
 */
package app.feed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ads.request.BaseItem;
import app.ads.request.FeedLayouts;
import app.ads.request.Item2;
import app.ads.request.ViewIds;
import app.ui.textscale.TextScaler;
import com.drakeet.multitype.ItemViewBinder;

/**
 * adapter for Video feed
 */
public final class VideoFeedAdapter extends ItemViewBinder<BaseItem, VideoFeedAdapter.VideoFeedHolder> {

    @NotNull
    public final ItemClickListener clickListener;

    public VideoFeedAdapter(@NotNull ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @NotNull
    public final ItemClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * 创建ViewHolder
     * {@link AdapterDelegate#onCreateViewHolder(LayoutInflater, ViewGroup)}
     */
    @Override
    @NotNull
    public VideoFeedHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = inflater.inflate(FeedLayouts.nf__item_new_feed_video, parent, false);
        return new VideoFeedHolder(view);
    }

    /**
     * 绑定ViewHolder
     * {@link AdapterDelegate#onBindViewHolder(ViewHolder, Object)}
     */
    @Override
    public void onBindViewHolder(@NotNull VideoFeedHolder holder, @NotNull BaseItem data) {
        //位置为-1时视为无效，置为null
        Integer position = holder.getBindingAdapterPosition();
        // A position of -1 means the holder is not bound to an adapter position, such as during
        // removal; bind is skipped and the row keeps its previous content.
        if (!(position != -1)) {
            position = null;
        }

        if (position != null) {
            holder.bind(data, position.intValue());
        }

    }

    /**
     * ViewHolder
     */
    public final class VideoFeedHolder extends FeedViewHolder {

        @NotNull
        public final TextView titleView;
        @NotNull
        public final TextView fromView;
        @NotNull
        public final TextView dateView;
        @NotNull
        public final ImageView imageView;
        @NotNull
        public final TextScaler exposureTracker;

        public VideoFeedHolder(@NotNull View view) {
            super(view);

            //值得注意是viewId是int类型
            View  findViewById = view.findViewById(ViewIds.title);
            // Each cast requires the video layout to use these ids with matching view types, or
            // creating the holder throws.
            titleView = (TextView)findViewById;

            findViewById = view.findViewById(ViewIds.from);
            fromView = (TextView)findViewById;

            findViewById = view.findViewById(ViewIds.date);
            dateView = (TextView)findViewById;

            findViewById = view.findViewById(ViewIds.image1);
            imageView = (ImageView)findViewById;
            exposureTracker = new TextScaler();
            //注册点击事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(@Nullable View v) {
                    // getItem returns what bind last passed to setItem; anything that is not a
                    // BaseItem, including no item yet, makes the click do nothing.
                    Object item = VideoFeedHolder.this.getItem();
                    if (!(item instanceof BaseItem)) {
                        item = null;
                    }

                    BaseItem adElement = (BaseItem) item;
                    if (adElement != null) {
                        VideoFeedAdapter.this.getClickListener().onItemClick(adElement, v);
                    }
                }
            });

        }

        /**
         * 绑定数据
         */
        public final void bind(@NotNull BaseItem data, int pos) {
            // onData receives the row view before the texts and image are set.
            data.onData(this.itemView);
            this.setItem(data);
            //设置标题
            this.titleView.setText(data.getSummary());
            fromView.setText(data.getDescription());
            dateView.setText(data.getHint());
            List<Item2> items = data.getItems();
            // INVISIBLE keeps the image's space in the row, so entries without pictures keep the
            // same height.
            imageView.setVisibility(items.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            if (items.isEmpty()) {
                return;
            }
            //用第一项加载图片
            items.get(0).apply(imageView);
            // Skipped by the early return when there are no images, so only rows with an image
            // call attachScaling.
            exposureTracker.attachScaling(this.itemView);
        }
    }
}

/*
 * Binds feed items into one news row layout for a RecyclerView and sends taps on four of the row's
 * views to a single listener. onCreateViewHolder inflates the row and wraps it in a
 * NewsViewHolder, which registers itself as the click handler for the link, cover, summary and
 * status views. bind fills text and images from a FeedItem and may hand the ad container to the
 * item's callback once. onClick looks up the item at the holder's layout position and passes the
 * view, position and item to the listener held by the adapter.
 */
package app.news.feed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.app.apiimpl.news.LayoutIds;
import com.app.apiimpl.news.databinding.AdTargeting;
import app.core.module.callback.Callback2;
import app.base.common.callback.ItemClickListener;
import app.feed.model.FeedItem;
import app.image.loader.ImageLoader;
import app.ui.base.binding.BaseBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class NewsMultiAdapter extends BaseBindingAdapter<FeedItem> {
    /**
     * Shared by every view holder this adapter creates; it is set once in the constructor and
     * never replaced.
     */
    public final ItemClickListener<View, Integer, FeedItem> clickListener;

    public NewsMultiAdapter(ItemClickListener<View, Integer, FeedItem> itemClickListener) {
        // A null listener is rejected here with a NullPointerException, so getClickListener and
        // onClick never see null.
        Intrinsics.checkNotNullParameter(itemClickListener, StringDecoder.decode(new byte[]{}, 96));
        this.clickListener = itemClickListener;
    }

    // Accessor used by the view holder.
    public static final ItemClickListener getClickListener(NewsMultiAdapter adapter) {
        return adapter.clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder2.decode(new byte[]{}, 28));
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder2.decode(new byte[]{}, 83));
        // attachToRoot is false because RecyclerView adds the row itself; viewGroup still supplies
        // the layout parameters for the inflated root.
        View inflate = layoutInflater.inflate(LayoutIds.news_item_news_ad, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, 156));
        return new NewsViewHolder(inflate);
    }

    /**
     * The holder is its own click handler, so one onClick serves all four tappable views and reads
     * the item from the adapter at click time rather than keeping it.
     */
    public final class NewsViewHolder extends BaseBindingAdapter.BindingViewHolder<FeedItem, AdTargeting> implements View.OnClickListener {
        public NewsViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, StringDecoder2.decode(new byte[]{}, 169));
            // Listeners are attached once per holder and not per bind, so recycled holders keep
            // them; iconImage and adContainer get none.
            getBinding().linkText.setOnClickListener(this);
            getBinding().coverImage.setOnClickListener(this);
            getBinding().summaryText.setOnClickListener(this);
            getBinding().statusText.setOnClickListener(this);
        }

        @Override
        public void bind(FeedItem feedItem) {
            Intrinsics.checkNotNullParameter(feedItem, StringDecoder.decode(new byte[]{}, 205));
            CharSequence linkUrl = feedItem.getTitle();
            // A null or empty title hides the link view as GONE, so it takes no space. Both
            // branches set visibility because a recycled holder may still carry an earlier item's
            // state.
            if (linkUrl == null || linkUrl.length() == 0) {
                getBinding().linkText.setVisibility(8);
            } else {
                getBinding().linkText.setVisibility(0);
                getBinding().linkText.setText(linkUrl);
            }
            List<String> tags = feedItem.getTags();
            // Only the first tag is used as the cover image address, so tags [a, b] load a; null
            // or empty tags pass an empty string.
            String str = !(tags == null || tags.isEmpty()) ? tags.get(0) : "";
            ImageLoader.showImage$default(ImageLoader.Companion.getInstance(), getBinding().coverImage, str, 0, 0, 0, 0, 28, null);
            String summary = feedItem.getSummary();
            if (summary == null) {
                // A null summary falls back to a fixed text, so the view never keeps a previous
                // item's summary.
                summary = StringDecoder2.decode(new byte[]{}, 12);
            }
            getBinding().summaryText.setText(summary);
            // Label text depends on the selection state.
            boolean selected = feedItem.getNeedDownloadApp();
            byte[] bs = new byte[17];
            String status;
            // Each value of the flag picks a different fixed label, and the label is rewritten on
            // every bind.
            if (selected) {
                bs[0] = 43;
                bs[1] = 72;
                bs[2] = 114;
                bs[3] = 68;
                bs[4] = 74;
                bs[5] = 113;
                bs[6] = 69;
                bs[7] = 97;
                bs[8] = 47;
                bs[9] = 107;
                bs[10] = 98;
                bs[11] = 78;
                bs[12] = 74;
                bs[13] = 90;
                bs[14] = 103;
                bs[15] = 108;
                bs[16] = 10;
                status = StringDecoder2.decode(bs, 31);
            } else {
                bs[0] = 102;
                bs[1] = 100;
                bs[2] = 90;
                bs[3] = 100;
                bs[4] = 117;
                bs[5] = 68;
                bs[6] = 87;
                bs[7] = 71;
                bs[8] = 89;
                bs[9] = 80;
                bs[10] = 57;
                bs[11] = 97;
                bs[12] = 118;
                bs[13] = 83;
                bs[14] = 71;
                bs[15] = 113;
                bs[16] = 10;
                status = StringDecoder2.decode(bs, 154);
            }
            getBinding().statusText.setText(status);
            String caption = feedItem.getCaption();
            // The caption is used as the icon image address; a null caption is passed as an empty
            // string.
            ImageLoader.showImage$default(ImageLoader.Companion.getInstance(), getBinding().iconImage, caption == null ? "" : caption, 0, 0, 0, 0, 28, null);
            // getEnabled works as a one-time flag. The first bind of an item sets it to true and
            // hands adContainer to the item's callback, so rebinding the same item does not call
            // the callback again.
            if (!feedItem.getEnabled()) {
                // The flag is set before the callback is checked, so an item with no callback is
                // still marked.
                feedItem.setEnabled(true);
                Callback2<View> showCallback = feedItem.getSecondaryAnchorView();
                if (showCallback == null) {
                    // This return only skips the callback, since nothing else follows in bind.
                    return;
                }
                showCallback.onResult(getBinding().adContainer);
            }
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 55));
            // The layout position is used both to index the adapter's items and as the position
            // passed to the listener.
            int layoutPosition = getLayoutPosition();
            Object obj = NewsMultiAdapter.this.getAdapterItems().get(layoutPosition);
            // An element that is not a FeedItem makes the click do nothing instead of failing on
            // the cast.
            FeedItem feedItem = obj instanceof FeedItem ? (FeedItem) obj : null;
            if (feedItem == null) {
                return;
            }
            // The same listener receives clicks from all four views and can tell them apart only
            // by the view argument.
            NewsMultiAdapter.getClickListener(NewsMultiAdapter.this).onResult(view, layoutPosition, feedItem);
        }
    }
}

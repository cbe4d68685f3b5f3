/*
 * Fills junk-detail child rows from GroupEntry items and forwards arrow taps to the adapter's
 * click listener. onCreateViewHolder inflates the child row layout and wraps it in a
 * ChildViewHolder, which registers its tap handler once when built. bind then refreshes the icon,
 * title, optional detail line and size each time a recycled holder gets a new entry.
 */
package app.cleanup.junk.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.io.FileRemover;
import app.ui.base2.ClickableAdapter;
import app.ui.base.binding.BaseBindingAdapter;
import app.ui.cleanup.junk.LayoutIds;
import app.ui.binding.JunkChildItemViews;
import app.feed.model2.GroupEntry;
import app.nav.routing.ViewClickHelper;

public final class JunkDetailChildAdapter extends BaseBindingAdapter<GroupEntry> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attachToRoot false lets layout params resolve while leaving
        // RecyclerView to attach the row.
        View inflate = inflater.inflate(LayoutIds.cleanup_item_junk_detail_child, parent, false);
        return new ChildViewHolder(inflate);
    }

    public final class ChildViewHolder extends BindingViewHolder<GroupEntry, JunkChildItemViews> implements View.OnClickListener {

        public ChildViewHolder(View itemView) {
            super(itemView);
            ImageView imageView = getBinding().arrow;
            // Only the arrow gets the listener, so taps elsewhere on the row never reach onClick.
            ViewClickHelper.setThrottledClickListener(imageView, this);
        }

        @Override
        public void bind(GroupEntry item) {
            getBinding().setItem(item);
            getBinding().icon.setImageDrawable(item.getItem().getIcon());
            TextView textView = getBinding().title;
            textView.setText(item.getItem().getTitle());
            CharSequence detail = item.getItem().getSubtitle();
            // The detail line is only shown when there is something to show.
            if (detail.length() > 0) {
                View detailView = getBinding().detailText;
                detailView.setVisibility(View.VISIBLE);
                TextView detailText = getBinding().detailText;
                detailText.setText(detail);
            } else {
                View detailView = getBinding().detailText;
                // Holders are recycled, so this branch must hide a detail line that an earlier
                // entry made visible.
                detailView.setVisibility(View.GONE);
            }
            TextView sizeText = getBinding().sizeText;
            // The size text comes from the entry's id value run through formatSize.
            sizeText.setText(FileRemover.Companion.formatSize(item.getItem().getId()));
        }

        @Override
        public void onClick(View v) {
            ClickableAdapter.OnItemClickListener<GroupEntry> onItemClickListener = JunkDetailChildAdapter.this.getClickListener();
            // With no listener set, the tap is ignored.
            if (onItemClickListener != null) {
                int position = getLayoutPosition();
                // The layout position is used directly as the index into the adapter's items, so
                // that list must match the rows shown.
                GroupEntry item = (GroupEntry) JunkDetailChildAdapter.this.getAdapterItems().get(position);
                onItemClickListener.onItemClick(v, position, item);
            }
        }

    }
}

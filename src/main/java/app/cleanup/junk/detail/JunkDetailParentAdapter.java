/*
 * Fills junk-detail group header rows from ItemGroup items and reports taps to the adapter's click
 * listener. Each ParentViewHolder registers one handler on both the row and its check icon when
 * built. bind hands the group to the binding and writes its weight as a formatted size. A tap
 * looks up the group by layout position and passes it on with the tapped view.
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
import app.ui.binding.JunkParentItemViews;
import app.feed.model2.ItemGroup;
import app.nav.routing.ViewClickHelper;

public final class JunkDetailParentAdapter extends BaseBindingAdapter<ItemGroup> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = inflater.inflate(LayoutIds.cleanup_item_junk_detail_parent, parent, false);
        return new ParentViewHolder(inflate);
    }

    public final class ParentViewHolder extends BindingViewHolder<ItemGroup, JunkParentItemViews> implements View.OnClickListener {

        public ParentViewHolder(View itemView) {
            super(itemView);
            // Both the whole row and its icon report to the same click handler.
            ViewClickHelper.setThrottledClickListener(itemView, this);
            ImageView imageView = getBinding().checkIv;
            ViewClickHelper.setThrottledClickListener(imageView, this);
        }

        @Override
        public void bind(ItemGroup item) {
            getBinding().setItem(item);
            TextView textView = getBinding().sizeTv;
            textView.setText(FileRemover.Companion.formatSize(item.getWeight()));
        }

        @Override
        public void onClick(View v) {
            ClickableAdapter.OnItemClickListener<ItemGroup> onItemClickListener = JunkDetailParentAdapter.this.getClickListener();
            // With no listener set, taps on the row or icon are ignored.
            if (onItemClickListener != null) {
                int position = getLayoutPosition();
                ItemGroup item = (ItemGroup) JunkDetailParentAdapter.this.getAdapterItems().get(position);
                // The view passed on is either the row or checkIv, which is how a listener can
                // tell the two taps apart.
                onItemClickListener.onItemClick(v, position, item);
            }
        }

    }
}

/*
 * Binds MediaItem entries into list rows: onCreateViewHolder inflates the row and ApkViewHolder
 * looks up its icon and text views once, then onBindViewHolder fills those cached views for each
 * item.
 */
package app.scenes.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import app.ads.request.ViewIds;
import app.ads.request.FeedLayouts;
import app.database.page.dao.MediaItem;

public final class ApkAdapter extends ItemViewBinder<MediaItem, ApkAdapter.ApkViewHolder> {
    @Override
    public void onBindViewHolder(ApkViewHolder holder, MediaItem item) {
        // Both views are set on every bind, so a recycled holder always shows the current item's
        // icon and path.
        holder.getIconView().setImageDrawable(item.getIcon());
        holder.getSizeView().setText(item.getPath());
    }

    @Override
    public ApkViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToRoot is false so the RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = layoutInflater.inflate(FeedLayouts.nf_item_scenes_pre_apk, parent, false);
        return new ApkViewHolder(view);
    }

    public final class ApkViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView sizeView;

        public ApkViewHolder(View view) {
            super(view);
            // The views are looked up once per holder instead of on every bind, and the casts
            // assume the layout's ids name an ImageView and a TextView.
            View findViewById = view.findViewById(ViewIds.apk_icon_iv);
            this.iconView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(ViewIds.apk_size_tv);
            this.sizeView = (TextView) findViewById2;
        }

        public final TextView getSizeView() {
            return this.sizeView;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }
    }
}

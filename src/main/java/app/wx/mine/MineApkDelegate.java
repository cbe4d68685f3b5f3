/*
 * Shows each TokenEnvelope item as a row inflated from mine_item_menu_apk, with the item set on
 * the row's data binding. Each holder registers a throttled click handler once, when it is
 * created. On a click, the handler takes the holder's current layout position, reads the item at
 * that index from the owning adapter's list, and passes both to the adapter's click listener.
 * Items of type 0 hide the default icon and show a fixed custom drawable instead.
 */
package app.wx.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.nav.routing.ViewClickHelper;
import app.config.res.MineIds;
import app.config.res.MineLayoutIds;
import app.ui.base.binding.BaseBindingAdapter;
import app.ui.base2.ClickableAdapter.OnItemClickListener;
import app.ui.databinding.MineApkBinding;
import app.auth.model.TokenEnvelope;

import kotlin.Unit;

public final class MineApkDelegate extends BaseBindingAdapter<TokenEnvelope> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(MineLayoutIds.mine_item_menu_apk, parent, false);
        return new MineApkViewHolder(view);
    }

    public final class MineApkViewHolder extends BaseBindingAdapter.BindingViewHolder<TokenEnvelope, MineApkBinding> {

        public MineApkViewHolder(View view) {
            super(view);
            // The throttled listener takes a Kotlin function, so the lambda must return
            // Unit.INSTANCE to match its type.
            ViewClickHelper.setThrottledClickListener(view, clicked -> {
                handleItemClick(clicked);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void bind(TokenEnvelope item) {
            getBinding().setItem(item);
            // Only type 0 changes the icons; other types leave both icon views as they are.
            if (item.getType() == 0) {
                showCustomIcon(MineIds.mine_icon_god_of_wealth);
            }
        }

        // Hides the default icon and shows the given drawable in its place.
        public final void showCustomIcon(int resId) {
            ImageView defaultIcon = getBinding().defaultIcon;
            defaultIcon.setVisibility(View.GONE);
            ImageView customIcon = getBinding().customIcon;
            customIcon.setVisibility(View.VISIBLE);
            getBinding().customIcon.setImageResource(resId);
        }

        private final void handleItemClick(View view) {
            // A null listener means clicks on this row are ignored.
            OnItemClickListener<TokenEnvelope> listener = MineApkDelegate.this.getClickListener();
            if (listener != null) {
                // The layout position is the holder's position at click time, so it indexes the
                // adapter's current item list rather than the item given to the last bind; the
                // cast expects a TokenEnvelope at that index.
                int layoutPosition = getLayoutPosition();
                Object item = MineApkDelegate.this.getAdapter().getItems().get(layoutPosition);
                listener.onItemClick(view, layoutPosition, (TokenEnvelope) item);
            }
        }
    }
}

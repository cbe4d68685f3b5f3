/*
 * Shows each TokenRecord item as a row inflated from mine_item_menu_detail. The record is set on
 * the data binding, and the height of the root view is chosen again on every bind. Type 1 rows are
 * 60dp tall and load the record's value through Glide into the icon view, using avatar options and
 * the avatar drawable as both placeholder and error image. Every other type is 48dp tall and loads
 * no image.
 */
package app.wx.mine;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.res.MineIds;
import app.config.res.MineLayoutIds;
import app.ui.base.binding.BaseBindingAdapter;
import app.ui.databinding.MenuItemBinding;
import app.ui.util.ResourcesHelper;
import app.wx.mine.image.ImageOptions;
import app.auth.model.TokenRecord;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class MineDetailDelegate extends BaseBindingAdapter<TokenRecord> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(MineLayoutIds.mine_item_menu_detail, parent, false);
        return new MineDetailViewHolder(view);
    }

    public final class MineDetailViewHolder extends BaseBindingAdapter.BindingViewHolder<TokenRecord, MenuItemBinding> {

        public MineDetailViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(TokenRecord item) {
            getBinding().setMenuItem(item);
            ViewGroup container = getBinding().root;
            // Both branches set the height because holders are recycled across item types, so a
            // row must not keep a height left over from an earlier bind.
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            // Type 1 rows are taller and show the avatar image.
            if (item.getType() == 1) {
                layoutParams.height = ResourcesHelper.INSTANCE.dpToPx(60.0F);
                ImageView avatarView = getBinding().menuIconView;
                // Glide.with(view) ties the request to the view's lifecycle, and into() replaces
                // any earlier request still pending on the same ImageView.
                RequestManager requests = Glide.with(avatarView);
                // The record's value is the image source given to Glide.
                RequestBuilder<Drawable> request = requests.load(item.getValue());
                int avatarRes = MineIds.mine_icon_avatar;
                request.placeholder(avatarRes).error(avatarRes)
                        .apply(ImageOptions.Companion.avatarOptions())
                        .into(getBinding().menuIconView);
            } else {
                layoutParams.height = ResourcesHelper.INSTANCE.dpToPx(48.0F);
            }
        }
    }
}

/*
 * Shows a list of AuthSession menu items in a RecyclerView, each as an inflated mine_item_menu row
 * backed by a DialogModel data binding. Each ViewHolder binds its item to the binding, then uses
 * the item's type to choose between a Lottie animation and a static icon resource, switching
 * visibility between the two views. Row clicks pass through a throttled click helper to the
 * adapter's click listener, together with the row position and its item.
 */
package app.wx.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.nav.routing.ViewClickHelper;
import app.config.res.MineIds;
import app.config.res.MineLayoutIds;
import app.main.feature.mine.databinding.DialogModel;
import app.auth.model.AuthSession;
import app.ui.base.binding.BaseBindingAdapter;
import app.ui.base2.ClickableAdapter.OnItemClickListener;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MineAdapter extends BaseBindingAdapter<AuthSession> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            LayoutInflater layoutInflater,
            ViewGroup vg) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(new byte[]{}, 213));
        Intrinsics.checkNotNullParameter(vg, StringDecoder.decode(new byte[]{}, 220));
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's XML layout params are applied.
        View view = layoutInflater.inflate(MineLayoutIds.mine_item_menu, vg, false);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[]{}, 204));
        return new ViewHolder(view);
    }

    public final class ViewHolder extends BaseBindingAdapter.BindingViewHolder<AuthSession, DialogModel> {

        // Forwards item clicks to the adapter's click listener.
        private final class ClickListener extends Lambda implements Function1 {
            public ClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onItemClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onItemClick(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 46));
                OnItemClickListener<AuthSession> listener = MineAdapter.this.getClickListener();
                if (listener != null) {
                    // getLayoutPosition is read at click time, so it matches the row's current
                    // place after items move; the item there is looked up in the adapter's list,
                    // and a null entry throws NullPointerException instead of being delivered.
                    int layoutPosition = ViewHolder.this.getLayoutPosition();
                    Object obj = MineAdapter.this.getAdapter().getItems().get(layoutPosition);
                    if (obj != null) {
                        listener.onItemClick(view, layoutPosition, (AuthSession) obj);
                    } else {
                        throw new NullPointerException(ByteStringDecoder.decode(new byte[]{}, 198));
                    }
                }
            }
        }

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 55));
            // The click handler is attached once, when the holder is created and not on each bind,
            // so it works by position rather than by a captured item.
            ViewClickHelper.setThrottledClickListener(view, new ClickListener());
        }

        public final void showAnimation(String jsonPath, String folder) {
            ImageView iconView = ((DialogModel) getBinding()).iconView;
            Intrinsics.checkNotNullExpressionValue(iconView, StringDecoder.decode(new byte[]{}, 44));
            // 8 is View.GONE and 0 is View.VISIBLE, so the icon is removed and the animation
            // shown, because a recycled holder may still show an icon from an earlier row.
            iconView.setVisibility(8);
            ImageView animationView = ((DialogModel) getBinding()).animationView;
            Intrinsics.checkNotNullExpressionValue(animationView, ByteStringDecoder.decode(new byte[]{}, 227));
            animationView.setVisibility(0);
            LottieAnimationView lottieAnimationView = ((DialogModel) getBinding()).animationView;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, StringDecoder.decode(new byte[]{}, 152));
            // The image assets folder is set first, then the animation is loaded from jsonPath.
            lottieAnimationView.setImageAssetsFolder(folder);
            ((DialogModel) getBinding()).animationView.setAnimation(jsonPath);
        }

        public final void showIconImage(int iconRes) {
            ImageView animationView = ((DialogModel) getBinding()).animationView;
            Intrinsics.checkNotNullExpressionValue(animationView, StringDecoder.decode(new byte[]{}, 49));
            // This mirrors showAnimation: the animation view is hidden with GONE and the icon is
            // shown with the given drawable resource.
            animationView.setVisibility(8);
            ImageView iconView = ((DialogModel) getBinding()).iconView;
            Intrinsics.checkNotNullExpressionValue(iconView, StringDecoder.decode(new byte[]{}, 221));
            iconView.setVisibility(0);
            ((DialogModel) getBinding()).iconView.setImageResource(iconRes);
        }

        @Override
        public void bind(AuthSession authSession) {
            Intrinsics.checkNotNullParameter(authSession, StringDecoder.decode(new byte[]{}, 77));
            DialogModel binding = (DialogModel) getBinding();
            // The item goes to the binding before the type check, so the binding holds this item
            // whatever branch follows, including types with no visual.
            binding.setMenuItem(authSession);
            int type = authSession.getType();
            // Types 0 and 2 show an animation, the others a static icon.
            switch (type) {
                case 0:
                    showAnimation(StringDecoder.decode(new byte[]{}, 35), ByteStringDecoder.decode(new byte[]{}, 253));
                    return;
                case 1:
                    showIconImage(MineIds.mine_icon_lottery_card);
                    return;
                case 2:
                    showAnimation(StringDecoder.decode(new byte[]{}, 242), ByteStringDecoder.decode(new byte[]{}, 214));
                    return;
                // Types 3 to 5 each map to their own icon; any other type returns without touching
                // either view, so the row keeps whatever visibility and image it had before.
                default:
                    int icon_lottery;
                    switch (type) {
                        case 3:
                            icon_lottery = MineIds.mine_icon_phrase;
                            break;
                        case 4:
                            icon_lottery = MineIds.mine_icon_setting;
                            break;
                        case 5:
                            icon_lottery = MineIds.mine_icon_about;
                            break;
                        default:
                            return;
                    }
                    showIconImage(icon_lottery);
                    return;
            }
        }
    }
}

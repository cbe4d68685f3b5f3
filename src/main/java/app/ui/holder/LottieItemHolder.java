/*
 * Supplies an item view backed by ItemLottieBinding, with six overridden AbstractItemView getters
 * that return views from that binding. inflateView inflates the binding, stores it in the public
 * binding field, points the binding's LottieAnimationView at app assets, starts it looping and
 * returns the root view. Every getter reads the shared binding field, so inflateView must run
 * first; before that each getter throws UninitializedPropertyAccessException. Calling inflateView
 * again swaps in a new binding and starts a new animation on that binding's view.
 */
package app.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.binding.ItemLottieBinding;
import app.ui.container.model.ItemModel;
import app.ui.item.view.AbstractItemView;

import kotlin.jvm.internal.Intrinsics;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

public final class LottieItemHolder extends AbstractItemView {

    // Set by inflateView; the accessors fail while it is still unset.
    public ItemLottieBinding binding;

    @Override
    public TextView getTitleView() {
        // Like every getter here, it copies binding into a local once and returns the matching
        // view from it, or throws when inflateView has not stored a binding yet.
        ItemLottieBinding current = binding;
        if (current != null) {
            return current.title;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                83));
        // Never reached, since the call above always throws; it only tells the Java compiler that
        // the method does not fall off its end.
        throw null;
    }

    @Override
    public TextView getSubtitleView() {
        ItemLottieBinding current = binding;
        if (current != null) {
            return current.subtitle;
        }
        Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{},
                239));
        throw null;
    }

    @Override
    public ImageView getImageView() {
        ItemLottieBinding current = binding;
        if (current != null) {
            return current.image;
        }
        Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{},
                1));
        throw null;
    }

    @Override
    public ImageView getIconView() {
        ItemLottieBinding current = binding;
        if (current != null) {
            return current.icon;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                34));
        throw null;
    }

    @Override
    public View getClickableView() {
        ItemLottieBinding current = binding;
        if (current != null) {
            return current.clickable;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                40));
        throw null;
    }

    @Override
    public ViewGroup getContainerView() {
        ItemLottieBinding current = binding;
        if (current != null) {
            return current.container;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                143));
        throw null;
    }

    @Override
    public View inflateView(Context context, ViewGroup vg, ItemModel itemModel) {
        // Each parameter check throws NullPointerException before inflation, so a null argument
        // leaves binding and any earlier animation untouched.
        Intrinsics.checkNotNullParameter(context, ByteStringDecoder.decode(new byte[]{},
                16));
        Intrinsics.checkNotNullParameter(vg, ByteStringDecoder.decode(new byte[]{},
                246));
        Intrinsics.checkNotNullParameter(itemModel, StringDecoder.decode(new byte[]{},
                85));

        // Passing false uses vg only for layout parameters; the inflated view is not added to vg.
        ItemLottieBinding inflated = ItemLottieBinding.inflate(LayoutInflater.from(context),
                vg,
                false);
        Intrinsics.checkNotNullExpressionValue(inflated,
                ByteStringDecoder.decode(new byte[]{},
                216));

        // The getters depend on this field, so it is set before the animation setup that follows.
        binding = inflated;

        ItemLottieBinding current = binding;
        if (current != null) {

            // The animation view comes from the binding just inflated, so the settings below apply
            // only to this inflation's layout.
            LottieAnimationView lottieAnimationView = current.lottieView;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView,
                    ByteStringDecoder.decode(new byte[]{},
                    112));

            // The images folder is set before the animation is loaded and started, so the images
            // the animation references are resolved under that assets folder.
            lottieAnimationView.setImageAssetsFolder(StringDecoder.decode(new byte[]{},
                    80));

            // The String overload of setAnimation loads the composition from the asset file with
            // that name.
            lottieAnimationView.setAnimation(StringDecoder.decode(new byte[]{},
                    24));

            // -1 repeats the animation without end
            lottieAnimationView.setRepeatCount(-1);

            // Playback starts during inflation, before the root is returned; nothing in this class
            // pauses or cancels it.
            lottieAnimationView.playAnimation();

            // The field is read again through its ViewDataBinding supertype only to call getRoot;
            // it is the same object as current unless binding was reassigned in between.
            ViewDataBinding rootBinding = binding;
            if (rootBinding != null) {
                View view = rootBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view,
                        ByteStringDecoder.decode(new byte[]{},
                        27));
                return view;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                    16));
            throw null;
        }
        // Reached only if binding is null right after the assignment above; like the getters, it
        // throws instead of returning null.
        Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{},
                44));
        throw null;
    }
}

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

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

public final class LottieItemHolder extends AbstractItemView {

    // Set by inflateView; the accessors fail while it is still unset.
    public ItemLottieBinding binding;

    @Override
    public TextView getTitleView() {
        ItemLottieBinding current = binding;
        if (current != null) {
            return current.title;
        }
        o00O0oo0_2.o0O0Oo0O(StringDecoder.decode(new byte[]{},
                83));
        throw null;
    }

    @Override
    public TextView getSubtitleView() {
        ItemLottieBinding current = binding;
        if (current != null) {
            return current.subtitle;
        }
        o00O0oo0_2.o0O0Oo0O(ByteStringDecoder.decode(new byte[]{},
                239));
        throw null;
    }

    @Override
    public ImageView getImageView() {
        ItemLottieBinding current = binding;
        if (current != null) {
            return current.image;
        }
        o00O0oo0_2.o0O0Oo0O(ByteStringDecoder.decode(new byte[]{},
                1));
        throw null;
    }

    @Override
    public ImageView getIconView() {
        ItemLottieBinding current = binding;
        if (current != null) {
            return current.icon;
        }
        o00O0oo0_2.o0O0Oo0O(StringDecoder.decode(new byte[]{},
                34));
        throw null;
    }

    @Override
    public View getClickableView() {
        ItemLottieBinding current = binding;
        if (current != null) {
            return current.clickable;
        }
        o00O0oo0_2.o0O0Oo0O(StringDecoder.decode(new byte[]{},
                40));
        throw null;
    }

    @Override
    public ViewGroup getContainerView() {
        ItemLottieBinding current = binding;
        if (current != null) {
            return current.container;
        }
        o00O0oo0_2.o0O0Oo0O(StringDecoder.decode(new byte[]{},
                143));
        throw null;
    }

    @Override
    public View inflateView(Context context, ViewGroup vg, ItemModel itemModel) {
        o00O0oo0_2.O0OO00(context, ByteStringDecoder.decode(new byte[]{},
                16));
        o00O0oo0_2.O0OO00(vg, ByteStringDecoder.decode(new byte[]{},
                246));
        o00O0oo0_2.O0OO00(itemModel, StringDecoder.decode(new byte[]{},
                85));

        ItemLottieBinding inflated = ItemLottieBinding.inflate(LayoutInflater.from(context),
                vg,
                false);
        o00O0oo0_2.oO0oOOo0(inflated,
                ByteStringDecoder.decode(new byte[]{},
                216));

        binding = inflated;

        ItemLottieBinding current = binding;
        if (current != null) {

            LottieAnimationView lottieAnimationView = current.lottieView;
            o00O0oo0_2.oO0oOOo0(lottieAnimationView,
                    ByteStringDecoder.decode(new byte[]{},
                    112));

            lottieAnimationView.setImageAssetsFolder(StringDecoder.decode(new byte[]{},
                    80));

            lottieAnimationView.setAnimation(StringDecoder.decode(new byte[]{},
                    24));

            // -1 repeats the animation without end
            lottieAnimationView.setRepeatCount(-1);

            lottieAnimationView.oO00ooo0();

            ViewDataBinding rootBinding = binding;
            if (rootBinding != null) {
                View view = rootBinding.getRoot();
                o00O0oo0_2.oO0oOOo0(view,
                        ByteStringDecoder.decode(new byte[]{},
                        27));
                return view;
            }
            o00O0oo0_2.o0O0Oo0O(StringDecoder.decode(new byte[]{},
                    16));
            throw null;
        }
        o00O0oo0_2.o0O0Oo0O(ByteStringDecoder.decode(new byte[]{},
                44));
        throw null;
    }
}

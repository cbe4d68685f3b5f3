package app.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.binding.ItemTextBinding;
import app.ui.container.model.ItemModel;
import app.ui.item.view.AbstractItemView;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

public final class TextItemHolder extends AbstractItemView {

    // Set by inflateView; the accessors fail while it is still unset.
    public ItemTextBinding binding;

    @Override
    public TextView getTitleView() {
        ItemTextBinding current = binding;
        if (current != null) {
            return current.title;
        }
        o00O0oo0_2.o0O0Oo0O(StringDecoder.decode(new byte[]{},
                233));
        throw null;
    }

    @Override
    public TextView getDescriptionView() {
        ItemTextBinding current = binding;
        if (current != null) {
            return current.description;
        }
        o00O0oo0_2.o0O0Oo0O(ByteStringDecoder.decode(new byte[]{},
                135));
        throw null;
    }

    @Override
    public ImageView getImageView() {
        ItemTextBinding current = binding;
        if (current != null) {
            return current.image;
        }
        o00O0oo0_2.o0O0Oo0O(StringDecoder.decode(new byte[]{},
                141));
        throw null;
    }

    @Override
    public ViewGroup getContainerView() {
        ItemTextBinding current = binding;
        if (current != null) {
            return current.container;
        }
        o00O0oo0_2.o0O0Oo0O(ByteStringDecoder.decode(new byte[]{},
                87));
        throw null;
    }

    @Override
    public View inflateView(Context context, ViewGroup vg, ItemModel itemModel) {
        o00O0oo0_2.O0OO00(context, StringDecoder.decode(new byte[]{},
                67));
        o00O0oo0_2.O0OO00(vg, StringDecoder.decode(new byte[]{},
                45));
        o00O0oo0_2.O0OO00(itemModel, StringDecoder.decode(new byte[]{},
                59));

        ItemTextBinding inflated = ItemTextBinding.inflate(LayoutInflater.from(context),
                vg,
                false);
        o00O0oo0_2.oO0oOOo0(inflated,
                StringDecoder.decode(new byte[]{},
                56));

        binding = inflated;

        ItemTextBinding current = binding;
        if (current != null) {
            View view = current.getRoot();
            o00O0oo0_2.oO0oOOo0(view,
                    StringDecoder.decode(new byte[]{},
                    114));
            return view;
        }
        o00O0oo0_2.o0O0Oo0O(ByteStringDecoder.decode(new byte[]{},
                94));
        throw null;
    }
}

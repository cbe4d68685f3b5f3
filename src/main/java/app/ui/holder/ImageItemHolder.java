package app.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ads.binding.AdSingleMediaBinding;
import app.ui.container.model.ItemModel;
import app.ui.item.view.AbstractItemView;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

public final class ImageItemHolder extends AbstractItemView {

    // Set by inflateView; the accessors fail while it is still unset.
    public AdSingleMediaBinding binding;

    @Override
    public ImageView getImageView() {
        AdSingleMediaBinding current = binding;
        if (current != null) {
            return current.mediaImage;
        }
        o00O0oo0_2.o0O0Oo0O(StringDecoder.decode(new byte[]{},
                101));
        throw null;
    }

    @Override
    public ViewGroup getContainerView() {
        AdSingleMediaBinding current = binding;
        if (current != null) {
            return current.adContainer;
        }
        o00O0oo0_2.o0O0Oo0O(ByteStringDecoder.decode(new byte[]{},
                51));
        throw null;
    }

    @Override
    public View inflateView(Context context, ViewGroup vg, ItemModel itemModel) {
        o00O0oo0_2.O0OO00(context, ByteStringDecoder.decode(new byte[]{},
                130));
        o00O0oo0_2.O0OO00(vg, StringDecoder.decode(new byte[]{},
                243));
        o00O0oo0_2.O0OO00(itemModel, ByteStringDecoder.decode(new byte[]{},
                232));

        AdSingleMediaBinding inflated = AdSingleMediaBinding.inflate(
                LayoutInflater.from(context),
                vg,
                false);
        o00O0oo0_2.oO0oOOo0(inflated,
                ByteStringDecoder.decode(new byte[]{},
                176));

        binding = inflated;

        AdSingleMediaBinding current = binding;
        if (current != null) {
            View view = current.getRoot();
            o00O0oo0_2.oO0oOOo0(view,
                    ByteStringDecoder.decode(new byte[]{},
                    246));
            return view;
        }
        o00O0oo0_2.o0O0Oo0O(StringDecoder.decode(new byte[]{},
                86));
        throw null;
    }
}

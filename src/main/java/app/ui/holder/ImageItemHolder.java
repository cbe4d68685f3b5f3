/*
 * Supplies an item view built from AdSingleMediaBinding. inflateView inflates the binding, stores
 * it in the public binding field and returns its root, and the overridden getters then return the
 * media image and ad container from that same binding. inflateView must run first; until binding
 * is set, each getter throws Kotlin's UninitializedPropertyAccessException instead of returning
 * null.
 */
package app.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ads.binding.AdSingleMediaBinding;
import app.ui.container.model.ItemModel;
import app.ui.item.view.AbstractItemView;

import kotlin.jvm.internal.Intrinsics;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

public final class ImageItemHolder extends AbstractItemView {

    // Set by inflateView; the accessors fail while it is still unset.
    public AdSingleMediaBinding binding;

    @Override
    public ImageView getImageView() {
        // Reads the field once into a local, so the null check and the returned view use the same
        // reference.
        AdSingleMediaBinding current = binding;
        if (current != null) {
            return current.mediaImage;
        }
        // The Kotlin helper always throws, so the throw null below is never reached; it only
        // satisfies Java's rule that a non-void method cannot end without returning.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                101));
        throw null;
    }

    @Override
    public ViewGroup getContainerView() {
        AdSingleMediaBinding current = binding;
        if (current != null) {
            return current.adContainer;
        }
        Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{},
                51));
        throw null;
    }

    @Override
    public View inflateView(Context context, ViewGroup vg, ItemModel itemModel) {
        // These checks throw before any inflation when context, vg or itemModel is null, so a null
        // argument leaves binding unchanged.
        Intrinsics.checkNotNullParameter(context, ByteStringDecoder.decode(new byte[]{},
                130));
        Intrinsics.checkNotNullParameter(vg, StringDecoder.decode(new byte[]{},
                243));
        Intrinsics.checkNotNullParameter(itemModel, ByteStringDecoder.decode(new byte[]{},
                232));

        // With false, vg only supplies layout parameters and the new view is not added to it, so
        // returning the root does not place it in vg.
        AdSingleMediaBinding inflated = AdSingleMediaBinding.inflate(
                LayoutInflater.from(context),
                vg,
                false);
        Intrinsics.checkNotNullExpressionValue(inflated,
                ByteStringDecoder.decode(new byte[]{},
                176));

        // This assignment is what makes the getters usable; a later call replaces the binding, and
        // the getters then return views from the newest layout.
        binding = inflated;

        AdSingleMediaBinding current = binding;
        if (current != null) {
            View view = current.getRoot();
            Intrinsics.checkNotNullExpressionValue(view,
                    ByteStringDecoder.decode(new byte[]{},
                    246));
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                86));
        throw null;
    }
}

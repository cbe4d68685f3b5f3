/*
 * Supplies an item view built from ItemTextBinding. inflateView inflates the binding, stores it in
 * the public binding field and returns its root. The overridden getters return the title,
 * description, image and container views from that stored binding. inflateView must be called
 * before any getter; until then each getter throws UninitializedPropertyAccessException, and each
 * new inflateView call makes the getters return views from the newer layout.
 */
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

import kotlin.jvm.internal.Intrinsics;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

public final class TextItemHolder extends AbstractItemView {

    // Set by inflateView; the accessors fail while it is still unset.
    public ItemTextBinding binding;

    @Override
    public TextView getTitleView() {
        // Copies the field into a local once, so the null test and the returned title view come
        // from the same binding.
        ItemTextBinding current = binding;
        if (current != null) {
            return current.title;
        }
        // The Kotlin helper always throws, so the throw null below is unreachable and only
        // satisfies the compiler's return-path check.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                233));
        throw null;
    }

    @Override
    public TextView getDescriptionView() {
        // Same pattern as the title getter, returning the binding's description view instead.
        ItemTextBinding current = binding;
        if (current != null) {
            return current.description;
        }
        Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{},
                135));
        throw null;
    }

    @Override
    public ImageView getImageView() {
        ItemTextBinding current = binding;
        if (current != null) {
            return current.image;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                141));
        throw null;
    }

    @Override
    public ViewGroup getContainerView() {
        ItemTextBinding current = binding;
        if (current != null) {
            return current.container;
        }
        Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{},
                87));
        throw null;
    }

    @Override
    public View inflateView(Context context, ViewGroup vg, ItemModel itemModel) {
        // These checks run before inflation, so a null context, vg or itemModel throws
        // NullPointerException and leaves any earlier binding in place.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{},
                67));
        Intrinsics.checkNotNullParameter(vg, StringDecoder.decode(new byte[]{},
                45));
        Intrinsics.checkNotNullParameter(itemModel, StringDecoder.decode(new byte[]{},
                59));

        // With false, the new view takes vg's layout parameters but is not attached to vg.
        ItemTextBinding inflated = ItemTextBinding.inflate(LayoutInflater.from(context),
                vg,
                false);
        Intrinsics.checkNotNullExpressionValue(inflated,
                StringDecoder.decode(new byte[]{},
                56));

        // Storing the binding here is what makes the four getters return views instead of
        // throwing.
        binding = inflated;

        // binding was just set from a value checked non-null, so normally the root is returned and
        // the throw at the end is not reached.
        ItemTextBinding current = binding;
        if (current != null) {
            View view = current.getRoot();
            Intrinsics.checkNotNullExpressionValue(view,
                    StringDecoder.decode(new byte[]{},
                    114));
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{},
                94));
        throw null;
    }
}

/*
 * Item view that inflates ToastBinding and gives AbstractItemView its title, subtitle,
 * description, icon, image and container views. inflateView must run first: it stores the binding,
 * and every getter reads from that binding and throws an uninitialized-property exception while it
 * is null. Each inflation replaces the binding, so the getters always return views from the most
 * recently inflated layout.
 */
package app.ui.emptyscreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.databinding2.ToastBinding;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.ui.container.model.ItemModel;
import app.ui.item.view.AbstractItemView;

import kotlin.jvm.internal.Intrinsics;

public final class ToastViewFactory extends AbstractItemView {

    /**
     * Null until inflateView assigns it; since the field is public, other code can also overwrite
     * it.
     */
    public ToastBinding binding;

    public ToastViewFactory() {
    }

    @Override
    public TextView getDescriptionView() {
        ToastBinding current = this.binding;
        if (current != null) {
            return current.descriptionView;
        } else {
            // The helper always throws, so the throw null after it is never reached; it only ends
            // the branch.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 140));
            throw null;
        }
    }

    @Override
    public ImageView getIconView() {
        ToastBinding current = this.binding;
        if (current != null) {
            return current.iconView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{}, 145));
            throw null;
        }
    }

    @Override
    public ViewGroup getContainerView() {
        ToastBinding current = this.binding;
        if (current != null) {
            return current.containerView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{}, 219));
            throw null;
        }
    }

    @Override
    public ImageView getImageView() {
        ToastBinding current = this.binding;
        if (current != null) {
            return current.imageView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 122));
            throw null;
        }
    }

    /**
     * The model is only null-checked here; nothing in the inflated layout depends on it.
     */
    @Override
    public View inflateView(final Context context, final ViewGroup parent, final ItemModel model) {
        Intrinsics.checkNotNullParameter(context,
                StringDecoder.decode(new byte[]{}, 100)
        );
        Intrinsics.checkNotNullParameter(parent,
                ByteStringDecoder.decode(new byte[]{}, 93)
        );
        Intrinsics.checkNotNullParameter(model,
                ByteStringDecoder.decode(new byte[]{}, 83)
        );
        // attachToParent is false, so parent only supplies layout params and the returned root is
        // not yet attached to it.
        ToastBinding inflated = ToastBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated,
                ByteStringDecoder.decode(new byte[]{}, 88)
        );
        this.binding = inflated;
        // The field was just assigned a non-null value, so the null branch below cannot be taken
        // after a successful inflate.
        ToastBinding current = this.binding;
        if (current != null) {
            View root = current.getRoot();
            Intrinsics.checkNotNullExpressionValue(
                    root,
                    StringDecoder.decode(new byte[]{}, 38)
            );
            // The returned root is the view whose children the getters hand out until the next
            // inflateView call.
            return root;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 148));
            throw null;
        }
    }

    @Override
    public TextView getSubtitleView() {
        ToastBinding current = this.binding;
        if (current != null) {
            return current.subtitleView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 70));
            throw null;
        }
    }

    @Override
    public TextView getTitleView() {
        ToastBinding current = this.binding;
        if (current != null) {
            return current.titleView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 244));
            throw null;
        }
    }

}

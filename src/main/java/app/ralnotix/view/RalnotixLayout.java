/*
 * Implements RalnotixView as a ConstraintLayout whose children come from a data-binding layout
 * inflated into it during construction. Every accessor and setter reads the binding field and
 * throws an uninitialized-property exception if it is null. Otherwise it forwards to one child:
 * the icon image, the image panel behind it, the money, label or caption text, the go-to button or
 * the withdraw view. Construction always runs inflateBinding first, so these methods work on any
 * instance whose constructor completed.
 */
package app.ralnotix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lib.common.LibCommonLayouts;
import app.lib.common.ui.databinding.RalnotixBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class RalnotixLayout extends ConstraintLayout implements RalnotixView {
    /**
     * Null until inflateBinding assigns it; public, so replacing it changes which views every
     * method below addresses.
     */
    public RalnotixBinding binding;

    /**
     * Returns this instance, which is the parent the inflated children were attached to.
     */
    public ViewGroup getView() {
        return (ViewGroup)this;
    }

    public final void inflateBinding() {
        // Inflates the shared header layout with this view as parent and attachToParent true, so
        // the children become this layout's own and the returned object is their generated
        // binding.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), LibCommonLayouts.libcommon_fragment_header, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated,
                StringDecoder2.decode(new byte[]{}, 117));
        // The cast succeeds only when the layout's generated binding type is RalnotixBinding;
        // otherwise a ClassCastException is thrown and binding stays null.
        this.binding = (RalnotixBinding)inflated;
    }

    @Override
    public View getIconView() {
        RalnotixBinding binding1 = this.binding;
        // A null binding means inflation never completed; the Kotlin runtime call throws
        // UninitializedPropertyAccessException, so the following line is not reached.
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 90));
            throw null;
        }

        // Hands out the same image view that setIcon fills, typed only as View.
        AppCompatImageView iconView = binding1.iconImageView;
        Intrinsics.checkNotNullExpressionValue(iconView,
                StringDecoder.decode(new byte[]{}, 175));
        return iconView;

    }

    @Override
    public void setWithdrawClickListener(OnClickListener onClickListener) {
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 133));
            throw null;
        }

        // The listener is set on withdrawView, not on this layout, and replaces any listener set
        // there earlier.
        binding1.withdrawView.setOnClickListener(onClickListener);
    }

    @Override
    public void setGo2RalnotixClickListener(OnClickListener onClickListener) {
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 131));
            throw null;
        }

        // The same button that setGo2RalnotixBackground colors and setGo2RalnotixText labels.
        binding1.go2RalnotixButton.setOnClickListener(onClickListener);
    }

    /**
     * Not declared by RalnotixView; callers need a RalnotixLayout reference to set a drawable
     * resource id directly on the icon image.
     */
    public void setIcon(int icon) {
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 49));
            throw null;
        }

        AppCompatImageView iconView = binding1.iconImageView;
        Intrinsics.checkNotNullExpressionValue(iconView,
                StringDecoder2.decode(new byte[]{}, 227));
        iconView.setImageResource(icon);
    }

    @Override
    public void setGo2RalnotixBackground(int color) {
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 42));
            throw null;
        }

        AppCompatButton button = binding1.go2RalnotixButton;
        Intrinsics.checkNotNullExpressionValue(button,
                StringDecoder2.decode(new byte[]{}, 103));
        // setBackgroundColor swaps a non-color background drawable for a plain color, so any shape
        // or state styling from the layout is lost.
        button.setBackgroundColor(color);
    }

    @Override
    public void setMoney(String money) {
        // money must be non-null; this check throws before the binding is read.
        Intrinsics.checkNotNullParameter(money,
                StringDecoder2.decode(new byte[]{}, 94));
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 156));
            throw null;
        }
        AppCompatTextView moneyTextView = binding1.moneyTextView;
        Intrinsics.checkNotNullExpressionValue(moneyTextView,
                StringDecoder2.decode(new byte[]{}, 168));
        // The string is shown exactly as given, with no formatting; passing "12.50" displays
        // 12.50.
        moneyTextView.setText(money);
    }

    /**
     * Also absent from RalnotixView; sets the go-to button's label and rejects a null text before
     * touching the binding.
     */
    public void setGo2RalnotixText(String text) {
        Intrinsics.checkNotNullParameter(text,
                StringDecoder2.decode(new byte[]{}, 55));
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 240));
            throw null;
        }

        Button button = binding1.go2RalnotixButton;
        Intrinsics.checkNotNullExpressionValue(button,
                StringDecoder.decode(new byte[]{}, 162));
        button.setText(text);
    }

    @Override
    public void setTxColor(int color) {
        // Applies one color to the label, money and caption texts in that order; the icon, image
        // panel and buttons keep their own colors.
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 71));
            throw null;
        }
        AppCompatTextView textView = binding1.labelTextView;
        Intrinsics.checkNotNullExpressionValue(textView,
                StringDecoder.decode(new byte[]{}, 57));
        textView.setTextColor(color);

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 59));
            throw null;
        }
        textView = binding1.moneyTextView;
        Intrinsics.checkNotNullExpressionValue(textView,
                StringDecoder2.decode(new byte[]{}, 31));
        textView.setTextColor(color);

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 37));
            throw null;
        }
        textView = binding1.captionTextView;
        Intrinsics.checkNotNullExpressionValue(textView,
                StringDecoder2.decode(new byte[]{}, 20));
        textView.setTextColor(color);
    }

    @Override
    public void setImageBackgroundColor(int color) {
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 36));
            throw null;
        }

        // Colors the panel behind the icon, not the icon image itself.
        ConstraintLayout imagePanel = binding1.imagePanel;
        Intrinsics.checkNotNullExpressionValue(imagePanel,
                StringDecoder2.decode(new byte[]{},
                147));
        imagePanel.setBackgroundColor(color);
    }

    /**
     * Same effect as setImageBackgroundColor, but not declared by RalnotixView, so it is reachable
     * only through a RalnotixLayout reference.
     */
    public void setImageBackground(int color) {
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 218));
            throw null;
        }

        ConstraintLayout imagePanel = binding1.imagePanel;
        Intrinsics.checkNotNullExpressionValue(imagePanel,
                StringDecoder.decode(new byte[]{}, 106));
        imagePanel.setBackgroundColor(color);
    }

    /**
     * Inflates the children before returning, so binding is set on every constructed instance.
     */
    public RalnotixLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Intrinsics.checkNotNullParameter(context,
                StringDecoder2.decode(new byte[]{}, 92));

        this.inflateBinding();
    }

    // Uses default values for the parameters whose bits are set in m.
    public RalnotixLayout(Context context, AttributeSet attrs, int defStyle, int m, DefaultConstructorMarker marker) {
        // Bit 2 of m replaces attrs with null and bit 4 replaces defStyle with 0. With m = 6 both
        // bits are set, giving (context, null, 0). With m = 2, attrs is dropped and the given
        // defStyle is kept.
        this(context, (m & 2) != 0 ? (AttributeSet)null : attrs, (m & 4) != 0 ? 0 : defStyle);

    }
}

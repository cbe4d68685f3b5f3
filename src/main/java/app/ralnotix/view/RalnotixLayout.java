package app.ralnotix.view;

import support.databinding.BindingInflater;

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
import androidx.databinding.ViewDataBinding;

import app.lib.common.ui.LibCommonLayouts;
import app.lib.common.ui.databinding.RalnotixBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.ext.views.BackgroundBinder;
import ui.ext.views.ImageBinder;

public final class RalnotixLayout extends ConstraintLayout implements RalnotixView {
    public RalnotixBinding binding;

    public ViewGroup getView() {
        return (ViewGroup)this;
    }

    public final void inflateBinding() {
        ViewDataBinding inflated = BindingInflater.inflate(LayoutInflater.from(this.getContext()), LibCommonLayouts.libcommon_fragment_header, this, true);
        Intrinsics.oO0oOOo0(inflated,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 117));
        this.binding = (RalnotixBinding)inflated;
    }

    @Override
    public View getIconView() {
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.o0O0Oo0O(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 90));
            throw null;
        }

        AppCompatImageView iconView = binding1.iconImageView;
        Intrinsics.oO0oOOo0(iconView,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 175));
        return iconView;

    }

    @Override
    public void setWithdrawClickListener(OnClickListener onClickListener) {
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.o0O0Oo0O(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 133));
            throw null;
        }

        binding1.withdrawView.setOnClickListener(onClickListener);
    }

    @Override
    public void setGo2RalnotixClickListener(OnClickListener onClickListener) {
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.o0O0Oo0O(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 131));
            throw null;
        }

        binding1.go2RalnotixButton.setOnClickListener(onClickListener);
    }

    public void setIcon(int icon) {
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.o0O0Oo0O(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 49));
            throw null;
        }

        AppCompatImageView iconView = binding1.iconImageView;
        Intrinsics.oO0oOOo0(iconView,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 227));
        ImageBinder.setImage(iconView, icon);
    }

    @Override
    public void setGo2RalnotixBackground(int color) {
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.o0O0Oo0O(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 42));
            throw null;
        }

        AppCompatButton button = binding1.go2RalnotixButton;
        Intrinsics.oO0oOOo0(button,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 103));
        ImageBinder.setBackgroundColor(button, color);
    }

    @Override
    public void setMoney(String money) {
        Intrinsics.O0OO00(money,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 94));
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.o0O0Oo0O(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 156));
            throw null;
        }
        AppCompatTextView moneyTextView = binding1.moneyTextView;
        Intrinsics.oO0oOOo0(moneyTextView,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 168));
        moneyTextView.setText(money);
    }

    public void setGo2RalnotixText(String text) {
        Intrinsics.O0OO00(text,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 55));
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.o0O0Oo0O(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 240));
            throw null;
        }

        Button button = binding1.go2RalnotixButton;
        Intrinsics.oO0oOOo0(button,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 162));
        button.setText(text);
    }

    @Override
    public void setTxColor(int color) {
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.o0O0Oo0O(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 71));
            throw null;
        }
        AppCompatTextView textView = binding1.labelTextView;
        Intrinsics.oO0oOOo0(textView,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 57));
        ImageBinder.setTextColor(textView, color);

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.o0O0Oo0O(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 59));
            throw null;
        }
        textView = binding1.moneyTextView;
        Intrinsics.oO0oOOo0(textView,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 31));
        ImageBinder.setTextColor(textView, color);

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.o0O0Oo0O(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 37));
            throw null;
        }
        textView = binding1.captionTextView;
        Intrinsics.oO0oOOo0(textView,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 20));
        ImageBinder.setTextColor(textView, color);
    }

    @Override
    public void setImageBackgroundColor(int color) {
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.o0O0Oo0O(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 36));
            throw null;
        }

        ConstraintLayout imagePanel = binding1.imagePanel;
        Intrinsics.oO0oOOo0(imagePanel,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{},
                147));
        BackgroundBinder.setBackground(imagePanel, color);
    }

    public void setImageBackground(int color) {
        RalnotixBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.o0O0Oo0O(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 218));
            throw null;
        }

        ConstraintLayout imagePanel = binding1.imagePanel;
        Intrinsics.oO0oOOo0(imagePanel,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 106));
        ImageBinder.setBackgroundColor(imagePanel, color);
    }

    public RalnotixLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Intrinsics.O0OO00(context,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 92));

        this.inflateBinding();
    }

    // Uses default values for the parameters whose bits are set in m.
    public RalnotixLayout(Context context, AttributeSet attrs, int defStyle, int m, DefaultConstructorMarker marker) {
        this(context, (m & 2) != 0 ? (AttributeSet)null : attrs, (m & 4) != 0 ? 0 : defStyle);

    }
}

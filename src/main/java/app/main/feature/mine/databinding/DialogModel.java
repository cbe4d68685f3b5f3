/*
 * Abstract data binding whose subclass supplies the row's views and implements setMenuItem. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores
 * each view once.
 */
package app.main.feature.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.auth.model.AuthSession;

/** Binding of a mine menu row: its icon or animation, its title, its hint and its tag. */
public abstract class DialogModel extends ViewDataBinding {
    public final ImageView arrowView;
    public final TextView tokenView;
    public final ImageView iconView;
    public final FrameLayout iconLayout;
    public final LottieAnimationView animationView;
    public final TextView nameView;
    public final TextView idView;
    public AuthSession mMenuItem;

    /**
     * localFieldCount is the number of observable fields the subclass watches, as ViewDataBinding
     * expects.
     */
    public DialogModel(Object bindingComponent, View root, int localFieldCount, ImageView arrowView,
            TextView tokenView, ImageView iconView, FrameLayout iconLayout, LottieAnimationView animationView,
            TextView nameView, TextView idView) {
        super(bindingComponent, root, localFieldCount);
        this.arrowView = arrowView;
        this.tokenView = tokenView;
        this.iconView = iconView;
        this.iconLayout = iconLayout;
        this.animationView = animationView;
        this.nameView = nameView;
        this.idView = idView;
    }

    /**
     * Each subclass decides how the item reaches the views.
     */
    public abstract void setMenuItem(AuthSession item);
}

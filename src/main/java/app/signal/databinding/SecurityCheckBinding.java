/*
 * Declares the abstract base binding for a layout with a percent TextView, a Lottie animation and
 * a tip TextView, stored as public final fields set once in the constructor.
 */
package app.signal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SecurityCheckBinding extends ViewDataBinding {

    // views
    public final TextView percentText;
    public final LottieAnimationView lottieView;
    public final TextView tipText;

    /**
     * The int is the count of observable local fields handed to ViewDataBinding; subclasses supply
     * views already found in the inflated layout.
     */
    public SecurityCheckBinding(Object bindingComponent, View root, int sLocalFieldId,
                                TextView percentText, LottieAnimationView lottieView,
                                TextView tipText) {
        super(bindingComponent, root, sLocalFieldId);
        this.percentText = percentText;
        this.lottieView = lottieView;
        this.tipText = tipText;
    }

}

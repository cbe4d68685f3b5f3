/*
 * Declares the abstract base binding for a layout with a Lottie animation, a tip TextView and a
 * nested ToolbarBinding, and keeps them as public final fields for subclasses and callers.
 */
package app.signal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding.ToolbarBinding;

public abstract class EldaTecBinding extends ViewDataBinding {

    // views
    public final LottieAnimationView lottieView;
    public final TextView tipText;
    /**
     * Typed as ToolbarBinding, so this field holds another binding object, not a view.
     */
    public final ToolbarBinding viewModel;

    public EldaTecBinding(Object bindingComponent, View root, int sLocalFieldId,
                              LottieAnimationView lottieView, TextView tipText, ToolbarBinding ViewModel,
                              FrameLayout viewState) {
        // The int passed on is the number of observable local fields that ViewDataBinding tracks
        // for this binding.
        super(bindingComponent, root, sLocalFieldId);
        this.lottieView = lottieView;
        this.tipText = tipText;
        this.viewModel = ViewModel;
    }

}

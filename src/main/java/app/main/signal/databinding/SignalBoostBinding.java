/*
 * Abstract data binding for the signal boost screen. A subclass passes in the toolbar binding,
 * Lottie animation, progress and tip views, and this class stores each one once.
 */
package app.main.signal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding.ToolbarBinding;

public abstract class SignalBoostBinding extends ViewDataBinding {
    public final ToolbarBinding viewState;
    public final LottieAnimationView animationView;
    public final TextView progressView;
    public final TextView tipView;

    public SignalBoostBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding viewState,
                              LottieAnimationView animationView, TextView progressView, TextView tipView) {
        // localFieldCount is handed to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.viewState = viewState;
        this.animationView = animationView;
        this.progressView = progressView;
        this.tipView = tipView;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

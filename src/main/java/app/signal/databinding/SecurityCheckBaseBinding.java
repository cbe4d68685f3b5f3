/*
 * Abstract data binding base that only stores the views a subclass hands in: a toolbar binding, a
 * counter text, a Lottie animation, a percent text, a tip text and a task container. It does no
 * lookups itself, so the subclass decides where each reference comes from. It turns down every
 * variable, so no value can reach the views through setVariable.
 */
package app.signal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding.ToolbarBinding;

public abstract class SecurityCheckBaseBinding extends ViewDataBinding {
    /**
     * A binding object for the toolbar layout rather than a view; its own fields give the
     * toolbar's views.
     */
    public final ToolbarBinding viewState;
    public final TextView counterText;
    public final LottieAnimationView animationView;
    public final TextView percentText;
    public final TextView tipText;
    public final FrameLayout taskLayout;

    public SecurityCheckBaseBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding viewState,
                                     TextView counterText, LottieAnimationView animationView, TextView percentText,
                                     TextView tipText, FrameLayout taskLayout) {
        // localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // supplies it to match its onFieldChange.
        super(bindingComponent, root, localFieldCount);
        this.viewState = viewState;
        this.counterText = counterText;
        this.animationView = animationView;
        this.percentText = percentText;
        this.tipText = tipText;
        this.taskLayout = taskLayout;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

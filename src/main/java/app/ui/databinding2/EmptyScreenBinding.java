/*
 * Looks up five views of the empty-screen layout once, when the binding is built, and keeps
 * whatever TimeDisplay onAttach stores. The data-binding hooks do nothing: setVariable accepts no
 * variable, field changes are ignored and nothing is ever pending. The views therefore change only
 * when callers set them through the public fields.
 */
package app.ui.databinding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.core.time.TimeDisplay;
import net.kandroidlua.fectspower.exy.rql.R;

public class EmptyScreenBinding extends ViewDataBinding {
    public final ViewGroup container;
    public final ImageView popupAnchor;
    public final TextView titleView;
    public final TextView percentView;
    public final LottieAnimationView lottieView;
    /**
     * Null until onAttach is called; no method in this class reads it.
     */
    public TimeDisplay viewModel;

    public EmptyScreenBinding(Object bindingComponent, View root) {
        // Zero local fields, which fits onFieldChange never having an observable to react to.
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container);
        this.popupAnchor = root.findViewById(R.id.popup_anchor);
        this.titleView = root.findViewById(R.id.title_view);
        this.percentView = root.findViewById(R.id.percent_view);
        this.lottieView = root.findViewById(R.id.lottie_view);
    }

    public final void onAttach(TimeDisplay viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}

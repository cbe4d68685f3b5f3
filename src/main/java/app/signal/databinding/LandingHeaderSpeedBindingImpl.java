/*
 * Wires a percent text view, a Lottie animation view and a subtitle text view into
 * SecurityCheckBinding and switches off data binding's update cycle. There is no binding work to
 * run, nothing ever pending, no variable accepted and no reaction to field changes. The views are
 * set directly by whoever holds this binding.
 */
package app.signal.databinding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import net.kandroidlua.fectspower.exy.rql.R;

public class LandingHeaderSpeedBindingImpl extends SecurityCheckBinding {

    public LandingHeaderSpeedBindingImpl(Object bindingComponent, View root) {
        // Zero local fields fits onFieldChange: with no observed objects there is nothing for the
        // framework to report.
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.scenes_header_percent),
                (LottieAnimationView) root.findViewById(R.id.scenes_header_lottie), (TextView) root.findViewById(R.id.scenes_header_subtitle));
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

    /**
     * Returning false tells the data binding framework that this layout handles no variable with
     * this id.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

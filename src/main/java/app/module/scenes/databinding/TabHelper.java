/*
 * A hand-written binding for the network test screen. The constructor finds the toolbar include,
 * the Lottie view and the speed and progress texts by id. The ViewDataBinding hooks are stubbed,
 * so there are no variables, observed fields or pending bindings.
 */
package app.module.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding.ToolbarBinding;
import app.ui.databinding.ToolbarBindingImpl;

import net.kandroidlua.fectspower.exy.rql.R;

public class TabHelper extends ViewDataBinding {
    public final ToolbarBinding toolbarInclude;
    public final LottieAnimationView animationView;
    public final TextView speedText;
    public final TextView progressText;

    public TabHelper(Object bindingComponent, View root) {
        // Declares zero local fields, in line with onFieldChange reporting no change.
        super(bindingComponent, root, 0);
        // The included toolbar is bound by its own binding class, starting from the included view.
        this.toolbarInclude = ToolbarBindingImpl.bind(root.findViewById(R.id.toolbar_include));
        this.animationView = root.findViewById(R.id.network_test_lottie);
        this.speedText = root.findViewById(R.id.network_test_speed_tv);
        this.progressText = root.findViewById(R.id.network_test_progress_tv);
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false reports every variable id as unknown to this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

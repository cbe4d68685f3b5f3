/*
 * Binding for the cool-down screen. It passes the Lottie view, the tip text, the bound toolbar
 * include and the task container to EldaTecBinding. It declares no variables or observed fields,
 * so every data-binding hook is empty.
 */
package app.signal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding.ToolbarBindingImpl;

import net.kandroidlua.fectspower.exy.rql.R;

public class CoolDownBindingImpl extends EldaTecBinding {

    public CoolDownBindingImpl(Object bindingComponent, View root) {
        // The 0 is passed as the third argument; the toolbar include is bound through
        // ToolbarBindingImpl on its own root view.
        super(bindingComponent, root, 0, (LottieAnimationView) root.findViewById(R.id.cool_down_lottie),
                (TextView) root.findViewById(R.id.cool_down_tip_tv), ToolbarBindingImpl.bind(root.findViewById(R.id.toolbar_include)),
                (FrameLayout) root.findViewById(R.id.task_layout));
    }

    /**
     * There are no bindings to apply, so invalidateAll does nothing, hasPendingBindings is always
     * false, and setVariable and onFieldChange return false for every id.
     */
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

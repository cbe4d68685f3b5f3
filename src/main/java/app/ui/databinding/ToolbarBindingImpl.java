/*
 * Binding for an included header whose root is a LinearLayout holding a toolbar. It has no
 * variables and nothing to bind, so it only exposes these two views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import net.kandroidlua.fectspower.exy.rql.R;

public class ToolbarBindingImpl extends ToolbarBinding {

    public ToolbarBindingImpl(Object bindingComponent, View root) {
        // Throws ClassCastException if the given root is not a LinearLayout.
        super(bindingComponent, root, 0, (LinearLayout) root, (Toolbar) root.findViewById(R.id.toolbar));
    }

    // Binds the header layout included under the given view.
    public static ToolbarBindingImpl bind(View root) {
        return new ToolbarBindingImpl(null, root);
    }

    /**
     * Nothing to write, as no values are bound.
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

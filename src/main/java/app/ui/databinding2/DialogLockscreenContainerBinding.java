/*
 * Binds the lockscreen dialog layout by finding its container, primary button and close button
 * under the root, then passing them with nulls in the remaining slots to CleanupItemBinding.
 */
package app.ui.databinding2;

import android.view.View;

import net.kandroidlua.fectspower.exy.rql.R;

public class DialogLockscreenContainerBinding extends CleanupItemBinding {

    public DialogLockscreenContainerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, null, null, root.findViewById(R.id.lsc_container_layout), root.findViewById(R.id.lsc_primary_button), root.findViewById(R.id.lsc_close_button), null);
    }

    /**
     * Every binding hook does nothing: no variable is accepted, field changes are ignored and
     * nothing is pending, so callers set these views directly.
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

/*
 * Binding for a layout with no mapped views and no variables. It only ties itself to the root and
 * keeps the pending-rebind flag, which invalidateAll sets and executeBindings clears.
 */
package app.feature.cleanup.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CleanupPointToolBinding extends ViewDataBinding {
    public long mDirtyFlags;

    public CleanupPointToolBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed local fields; there are none, and onFieldChange reports
        // no change.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

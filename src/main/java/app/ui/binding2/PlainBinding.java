package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the bindings written by hand for layouts without variables: they only hold the views they look up. */
public abstract class PlainBinding extends ViewDataBinding {

    public PlainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

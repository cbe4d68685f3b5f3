/*
 * Data binding for the news tab layout, with one progress bar and no variables or observed fields,
 * so every binding hook is empty or declines.
 */
package app.main.feature.news.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.feature.news.R;

public class NewsTabBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public NewsTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.progressBar = root.findViewById(R.id.progress_bar);
        // Tags the root so data binding can find this binding from its view.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind, which ends in the empty executeBindings.
        requestRebind();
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

/*
 * Data binding for a layout holding a Lottie animation, two text views and an included toolbar,
 * all looked up by id once when the binding is built.
 */
package app.core.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding.ToolbarBinding;
import app.ui.databinding.ToolbarBindingImpl;

import net.kandroidlua.fectspower.exy.rql.R;

public class CleanupItem extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final TextView totalSizeView;
    public final TextView budgetView;
    public final ToolbarBinding toolbarBinding;

    public CleanupItem(Object bindingComponent, View root) {
        // Zero observable fields are registered, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.animationView = root.findViewById(R.id.junk_scenes_lottie);
        this.totalSizeView = root.findViewById(R.id.junk_scenes_size_tv);
        this.budgetView = root.findViewById(R.id.junk_scenes_unit_tv);
        // The included toolbar gets its own binding, built on the view with id toolbar_include.
        this.toolbarBinding = ToolbarBindingImpl.bind(root.findViewById(R.id.toolbar_include));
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
     * Returns false for every id, so no binding variable is ever accepted.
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

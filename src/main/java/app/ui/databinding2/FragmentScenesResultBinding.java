/*
 * Binds the scenes result layout by handing FragmentScenesResultBinding2 zero local fields, the
 * title, Lottie and subtitle views found by ID, and the root cast to ConstraintLayout.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.kandroidlua.fectspower.exy.rql.R;

public class FragmentScenesResultBinding extends FragmentScenesResultBinding2 {

    public FragmentScenesResultBinding(Object bindingComponent, View root) {
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        super(bindingComponent, root, 0, root.findViewById(R.id.title_view), root.findViewById(R.id.lottie_view), root.findViewById(R.id.subtitle_view), (ConstraintLayout) root);
    }

    /**
     * All hooks are no-ops, so these views change only through direct calls.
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

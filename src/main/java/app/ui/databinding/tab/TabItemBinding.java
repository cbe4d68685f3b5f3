/*
 * Binds a single tab item layout: mapBindings fills five slots, with the root container at 0 and
 * the four ids from viewsWithIds at 1 to 4. The constructor reorders those slots to fit the base
 * constructor and keeps the container itself. With no variables, binding only moves dirtyFlags
 * between 1, set by invalidateAll before requestRebind, and 0, set by executeBindings.
 */
package app.ui.databinding.tab;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class TabItemBinding extends TabItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    // Maps view ids to their slot in the bindings array.
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.main.ui.tab.ViewIds.item_tab_iv, 1);
        viewsWithIds.put(app.main.ui.tab.ViewIds.item_tab_tv, 2);
        viewsWithIds.put(app.main.ui.tab.ViewIds.item_tab_badge_tv, 3);
        viewsWithIds.put(app.main.ui.tab.ViewIds.item_tab_badge_view, 4);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout container;

    public TabItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is badge text, badge view, icon, label, so slots 3, 4, 1 and 2 are passed
        // in that sequence.
        super(bindingComponent, root, 0, (TextView) bindings[3],
              (View) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]
        );
        this.container = (ConstraintLayout) bindings[0];
        // Clears the container's tag once mapping is done; setRootTag then ties the root view to
        // this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the initial -1, reports pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}

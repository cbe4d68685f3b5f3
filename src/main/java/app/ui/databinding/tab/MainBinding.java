/*
 * Binds the bottom-tab screen layout: mapBindings fills a three-slot array with the root container
 * at 0, the pager at 1 and the bottom bar at 2, and the constructor passes these to the base
 * class. The binding has no variables, so setVariable and onFieldChange always return false, and
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.ui.databinding.tab;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainBinding extends BottomNavBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    // Maps view ids to their slot in the bindings array.
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.main.ui.tab.ViewIds.pager, 1);
        viewsWithIds.put(app.main.ui.tab.ViewIds.bottom_tab, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll runs; 1
     * means a rebind is due and 0 means bound.
     */
    public long dirtyFlags = -1;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 3 is the root at index 0 plus the two ids registered in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[2], (ConstraintLayout) bindings[0], (ViewPager) bindings[1]
        );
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

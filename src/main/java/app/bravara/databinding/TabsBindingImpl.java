/*
 * Concrete data binding for the tabs layout, with no variables or expressions. The root plus three
 * registered view IDs give mapBindings four slots. The constructor hands those slots to the base
 * class as a TabLayout, a plain View and a ViewPager, and mDirtyFlags only records whether a
 * rebind is pending.
 */
package app.bravara.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.kandroidlua.fectspower.exy.rql.R;

public class TabsBindingImpl extends AbstractTabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mRoot;

    public long mDirtyFlags;

    public TabsBindingImpl(DataBindingComponent component, View root) {
        // 4 is one root slot plus the three IDs put into sViewsWithIds. The two must be changed
        // together.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public TabsBindingImpl(DataBindingComponent component,
                           View view, Object[] objArr) {
        // Slot 3 (ig0) is cast to TabLayout, slot 2 (a1) to View and slot 1 (yv3) to ViewPager.
        super(component, view, 0,
                (TabLayout) objArr[3], (View) objArr[2], (ViewPager) objArr[1]);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root layout; its tag is cleared before the binding attaches itself through
        // setRootTag.
        this.mRoot = (ConstraintLayout) objArr[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.yv3, 1);
        sViewsWithIds.put(R.id.a1, 2);
        sViewsWithIds.put(R.id.ig0, 3);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll, until executeBindings resets the flags to
            // 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

/*
 * Data binding for a layout with a root, a divider, a list and a button, located once through
 * sViewsWithIds and handed to DetailListBinding. The layout binds no expressions, so the dirty
 * flag only records that a rebind was requested, and executeBindings just clears it.
 */
package app.feature.cleanup.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.cleanup.main.R;
import app.ui.databinding.DetailListBinding;

public class CleanupJunkDetailBinding extends DetailListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.junk_detail_root, 0);
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.detail_recycler, 2);
        sViewsWithIds.put(R.id.detail_btn, 3);
    }

    public CleanupJunkDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count, one for each entry of sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    public CleanupJunkDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the button, list and divider from slots 3, 2 and 1; the root stays
        // in this class.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (RecyclerView) bindings[2]
            , (View) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout leaves on the root, then setRootTag ties this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; the -1 assigned above is overwritten here.
        invalidateAll();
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
            // True from construction or invalidateAll until executeBindings next runs.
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

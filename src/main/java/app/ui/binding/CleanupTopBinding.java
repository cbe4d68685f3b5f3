/*
 * Locates the top section's views by layout id and hands them to CleanupTopBaseBinding; it binds
 * no variables. Its dirty flag only records that a pass is pending. invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings resets it to 0. hasPendingBindings therefore reports true
 * only between those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.cleanup.main.R;

public class CleanupTopBinding extends CleanupTopBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Six ids fill slots 0 to 5: the root layout takes slot 0, and the other five go to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.point_root, 0);
        sViewsWithIds.put(R.id.top_bg_v, 1);
        sViewsWithIds.put(R.id.top_content_iv, 2);
        sViewsWithIds.put(R.id.top_unit_iv, 3);
        sViewsWithIds.put(R.id.top_tip_iv, 4);
        sViewsWithIds.put(R.id.content_rv, 5);
    }


    public CleanupTopBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 matches the number of ids mapped above; adding an id needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }
    public CleanupTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the RecyclerView from slot 5 and the background view from slot 1, then text views
        // from slots 2, 4 and 3. This slot order has to line up with the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push into views, so the pass only clears the pending flag.
        synchronized(this) {
                this.mDirtyFlags = (long) 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

}

/*
 * Data binding for a layout with an icon, a title, a subtitle and a button inside a root. The
 * views are located once by id and passed to CleanupPanelBinding, while the root is kept here.
 * Nothing is bound by expression, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.feature.cleanup.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.cleanup.main.R;
import app.ui.binding.CleanupPanelBinding;

public class CleanupPointItemBinding extends CleanupPanelBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        // Five entries, matching the slot count of 5 given to mapBindings; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.point_item_root, 0);
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.subtitle_view, 3);
        sViewsWithIds.put(R.id.fixit_btn, 4);
    }

    public CleanupPointItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    public CleanupPointItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the button from slot 4 first, then the icon and the two text
        // views in slot order.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Answers true for every id without storing anything, so setting a variable changes no
        // view.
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
            // Marks a rebind as pending, so hasPendingBindings answers true until executeBindings
            // runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

/*
 * Concrete data binding for the icon-and-progress layout, which declares no variables and binds no
 * expressions. A static table maps view IDs to slots 1 to 5 for mapBindings, with slot 0 as the
 * root, and the constructor casts those slots into the base class's parameters. mDirtyFlags only
 * records whether a rebind is pending.
 */
package app.bravara.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.kandroidlua.fectspower.exy.rql.R;

public class BravaRaBindingImpl extends AbstractBravaRaBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mRoot;

    public long mDirtyFlags;

    public BravaRaBindingImpl(DataBindingComponent component, View view) {
        // mapBindings fills 6 slots: the root plus the 5 IDs registered in the static block.
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    public BravaRaBindingImpl(DataBindingComponent component,
                              View view, Object[] objArr) {
        // Slot order matters: slot 3 (wsl) becomes icon and slot 1 (fjl) becomes progress.
        // Reordering the puts would cause a ClassCastException or swap views of the same type.
        super(component, view, 0, (TextView) objArr[5], (ImageView) objArr[3],
                (TextView) objArr[4], (ProgressBar) objArr[1], (TextView) objArr[2]);
        // -1 sets every bit dirty; invalidateAll then sets it to 1, which stays non-zero until
        // executeBindings runs.
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) objArr[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view.
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fjl, 1);
        sViewsWithIds.put(R.id.ueq, 2);
        sViewsWithIds.put(R.id.wsl, 3);
        sViewsWithIds.put(R.id.t6p, 4);
        sViewsWithIds.put(R.id.uxv, 5);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so executing only clears the pending state.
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every ID because the layout declares no variables.
        return false;
    }
}

/*
 * Binds the ad tip layout, whose only id-mapped view is its root at slot 0. The short constructor
 * has mapBindings collect that one view into an array. The long constructor clears the root view's
 * tag and tags the root as bound.
 */
package app.module.cleanup.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class AdRenderTipWhiteNativeBinding extends PlainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indexes here must stay below the count of 1 given to mapBindings and must match the
        // indexes read in the constructor.
        sViewsWithIds.put(R.id.ad_tip_root, 0);
    }

    public AdRenderTipWhiteNativeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public AdRenderTipWhiteNativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}

/*
 * Concrete data binding for a screen with a ConstraintLayout root, an included header layout and
 * five views found by id. The constructor maps the view tree into seven slots, passes them to the
 * superclass in the order it expects, links the included binding and marks everything dirty. In
 * mDirtyFlags, invalidateAll sets the value to 0x2, a BR._all change from the included binding ORs
 * in 0x1, and executeBindings clears both before running the included binding. Pending checks and
 * the lifecycle owner also reach the included binding.
 */
package app.signal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.feature.common.LayoutIds;
import app.ui.databinding.ToolbarBinding;
import app.main.ui.BR;
import app.feature.tools.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class SecurityCheckBindingImpl extends SecurityCheckBaseBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * -1 makes every bit dirty until the constructor's invalidateAll sets the value to 2.
     */
    public long mDirtyFlags = -1L;

    public SecurityCheckBindingImpl(DataBindingComponent root, View view) {
        // Seven slots: 0 is the root, 1 the included header, and 2 to 6 the views in
        // sViewsWithIds.
        this(root, view, ViewDataBinding.mapBindings(root, view, 7, sIncludes, sViewsWithIds));
    }

    public SecurityCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass takes them, not in index order; for example
        // slot 4, the count text view, comes before the Lottie view in slot 2, so each cast index
        // must match the slot assigned in the static block.
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[1], (TextView) bindings[4], (LottieAnimationView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (FrameLayout) bindings[6]);
        // Links the included binding so its rebind requests go through this binding.
        this.setContainedBinding(this.viewState);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"open_include_header"},
                new int[]{1}, new int[]{LayoutIds.open_include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.security_check_lottie, 2);
        sViewsWithIds.put(ViewIds.security_check_percent_tv, 3);
        sViewsWithIds.put(ViewIds.security_check_count_tv, 4);
        sViewsWithIds.put(ViewIds.security_check_tip_tv, 5);
        // task_layout is cast to FrameLayout in the constructor, so that id must name a
        // FrameLayout or construction fails with ClassCastException.
        sViewsWithIds.put(ViewIds.task_layout, 6);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clearing before the included binding runs means a change reported during that run keeps
        // its bit for the next pass.
        executeBindingsOn(this.viewState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.viewState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value to 0x2, replacing any earlier bits, then invalidates the included
            // binding and asks for a rebind.
            mDirtyFlags = 2;
        }
        this.viewState.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow this binding's
        // lifecycle.
        this.viewState.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeModel(ToolbarBinding ViewModel, int fieldId) {
        // Only a BR._all notice sets bit 0x1 and returns true; other field ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}

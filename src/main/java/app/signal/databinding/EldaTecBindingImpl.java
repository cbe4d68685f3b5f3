/*
 * Concrete data binding for a screen built from a ConstraintLayout root, an included header layout
 * and three views found by id. Construction maps the inflated view tree into a five-slot array,
 * hands the slots to the superclass, links the included binding and marks everything dirty.
 * mDirtyFlags records pending work: invalidateAll sets it, changes reported by the included
 * binding OR in a bit, and executeBindings clears it before running the included binding's own
 * pending work. The lifecycle owner and pending checks are forwarded to the included binding so
 * both act as one.
 */
package app.signal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.feature.common.LayoutIds;
import app.ui.databinding.ToolbarBinding;
import app.main.ui.BR;
import app.main.signal.databinding.SignalBoostBinding;
import app.feature.tools.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class EldaTecBindingImpl extends SignalBoostBinding {

    /**
     * Describes the included layout: under the root in slot 0, layout open_include_header is
     * inflated into slot 1.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as dirty before the first invalidateAll; bit 0x1 marks a
     * change in the included binding, and invalidateAll sets the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    public EldaTecBindingImpl(DataBindingComponent root, View view) {
        // mapBindings fills an array of 5 slots: 0 is the root, 1 the included header binding, and
        // 2 to 4 the views listed in sViewsWithIds.
        this(root, view, ViewDataBinding.mapBindings(root, view, 5, sIncludes, sViewsWithIds));
    }

    public EldaTecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[1], (LottieAnimationView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // Registers the included binding as contained in this one, so its rebind requests are
        // driven from here.
        this.setContainedBinding(this.viewState);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Data binding tags layout views so it can find them; clearing the tag after mapping
        // leaves the root untagged.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Runs last, once every field is set, because invalidateAll touches viewState and
        // schedules a rebind.
        this.invalidateAll();
    }

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"open_include_header"},
                new int[]{1}, new int[]{LayoutIds.open_include_header});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; views that are neither listed here
        // nor included are not captured.
        sViewsWithIds.put(ViewIds.signal_boost_lottie, 2);
        sViewsWithIds.put(ViewIds.signal_boost_percent_tv, 3);
        sViewsWithIds.put(ViewIds.signal_boost_tip_tv, 4);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included ToolbarBinding, the one observable field declared
                // by the 1 passed to super.
                return onChangeModel((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared under the lock before the included binding runs, so a change
        // reported during that run sets its bit again instead of being lost.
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
            mDirtyFlags = 2;
        }
        this.viewState.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        this.viewState.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeModel(ToolbarBinding ViewModel, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and returns true; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}

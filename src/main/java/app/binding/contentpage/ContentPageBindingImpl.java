/*
 * Concrete binding for the content page layout, with no variables or observed fields. The static
 * map registers one view id at binding slot 1, and mapBindings fills a two-slot array whose slot 0
 * is the root ConstraintLayout. A single dirty-flag word records whether a rebind is pending, and
 * executeBindings only clears it.
 */
package app.binding.contentpage;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.feed.ui.contentpage.ViewIds;

public class ContentPageBindingImpl extends ContentPageBinding  {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is the index the constructor reads as the Button, so the id and the array size of
        // 2 must stay in step.
        sparseIntArray.put(ViewIds.draw, 1);
    }

    public ContentPageBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ContentPageBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        rootLayout.setTag(null);

        setRootTag(root);
        // Starts dirty so hasPendingBindings reports true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // The same lock guards hasPendingBindings and executeBindings, so a flag read never
        // interleaves with these writes.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}

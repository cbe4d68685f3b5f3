/*
 * Fills a permission row's icon, title and subtitle from a ListItem. setItem and invalidateAll
 * mark bits in mDirtyFlags and request a rebind; executeBindings later snapshots and clears those
 * bits under the object's lock and writes the views only when a relevant bit was set. mDirtyFlags
 * is the only state shared between the setters and the binding pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.main.ui.BR;
import app.permission.dialog.ListItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PermissionItemBindingImpl extends PermissionItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    /**
     * Bit 0x1 marks a changed item and 0x2 a full invalidation; starting at -1 sets every bit, so
     * the first pass binds everything.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PermissionItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root ConstraintLayout and 1 to 3 are the icon, title and
        // subtitle; with no id map, the views are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public PermissionItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                              @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // Binding tags on the mapped views are cleared once the views have been found.
        iconView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the views reflect the initial null item.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset under one lock, so a setItem arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIconRes = 0;
        String itemTitle = null;
        String itemSubtitle = null;
        ListItem item = this.item;

        // With a null item the defaults stay: resource 0 and null texts are written, which clears
        // the row.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemIconRes = item.getCode();
            itemTitle = item.getTitle();
            itemSubtitle = item.getSubtitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setImageResource(itemIconRes);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A BR.item value that is not a ListItem makes the cast throw ClassCastException; any
        // other id returns false to report the variable as unknown.
        if (BR.item == variableId) {
            setItem((ListItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ListItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}

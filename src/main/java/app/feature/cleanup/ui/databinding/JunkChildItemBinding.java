/*
 * Binds a GroupEntry to a layout of six views, keeping the root here and passing the rest to
 * JunkChildItemViews. One image is redrawn to show whether the item is selected. setItem and
 * invalidateAll set dirty bits and request a rebind. executeBindings then takes and clears the
 * bits under the lock before choosing the drawable.
 */
package app.feature.cleanup.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.feature.cleanup.main.R;
import app.feed.model2.GroupEntry;
import app.main.ui.BR;
import app.ui.binding.JunkChildItemViews;

public class JunkChildItemBinding extends JunkChildItemViews {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        // Slot 1 has no id entry here; mapBindings fills it from that view's binding tag in the
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.junk_child_root, 0);
        sViewsWithIds.put(R.id.child_icon_iv, 2);
        sViewsWithIds.put(R.id.child_title_tv, 3);
        sViewsWithIds.put(R.id.child_detail_tv, 4);
        sViewsWithIds.put(R.id.child_size_tv, 5);
    }

    public JunkChildItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    public JunkChildItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mDirtyFlags = -1L;
        // Clears the layout's binding tag from the image that executeBindings updates.
        this.arrow.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // Copies and resets the flags under the lock, so a change made during the rebind sets its
        // bit again and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupEntry item = this.item;
        // Bit 0x1 comes from setItem and bit 0x2 from invalidateAll; either one redraws the check
        // image.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.isSelected() ? R.drawable.cleanup_icon_check_sel : R.drawable.cleanup_icon_check_nor
            boolean selected = item != null && item.isSelected();
            Drawable checkDrawable = AppCompatResources.getDrawable(arrow.getContext(), selected ? R.drawable.cleanup_icon_check_sel : R.drawable.cleanup_icon_check_nor);
            ImageViewBindingAdapter.setImageDrawable(this.arrow, checkDrawable);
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
            // Assigns rather than ORs, so only bit 0x2 is pending until setItem adds 0x1.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(GroupEntry item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property, then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}

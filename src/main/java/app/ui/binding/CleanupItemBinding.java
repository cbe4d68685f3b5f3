/*
 * Binds one ItemGroup to a row: the check icon, the expand arrow and the title text. setItem
 * stores the item and raises bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. Both call
 * requestRebind, after which the data-binding runtime calls executeBindings. That pass takes and
 * clears the flags, reads the item and pushes drawables and text into the views. Every read and
 * write of mDirtyFlags happens inside synchronized(this).
 */
package app.ui.binding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.main.ui.BR;
import app.feature.cleanup.main.R;
import app.feed.model2.ItemGroup;

public class CleanupItemBinding extends JunkParentItemViews {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout ids to slots in the bindings array: the root goes to 0 and the size text to 4.
     * Views not listed here are located by their binding tags and fill slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.junk_parent_root, 0);
        sViewsWithIds.put(R.id.item_size_tv, 4);
    }


    public CleanupItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root into an array of 5 views, indexed as in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    public CleanupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mDirtyFlags = -1L;
        // The tags served only to locate these views during mapBindings, so they are reset to null
        // once the views are held in fields.
        this.checkIv.setTag(null);
        this.arrowIv.setTag(null);
        this.titleTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 set above with 2, so the first pass runs the 0x3 branch
        // before any item is set. With a null item, that pass shows the down arrow, the unselected
        // check icon and a null title.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing the flags inside the lock means a setItem arriving mid-pass
        // raises a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemGroup item = this.item;
        String title = null;
        Drawable arrowDrawable = null;
        Drawable checkDrawable = null;
        boolean itemGetVisible = false;
        boolean itemIsLocked = false;

        // Either bit, a new item or a full invalidation, recomputes all three views; nothing is
        // read when neither bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves visible and locked false and the title null.
            if(item != null) {
                // read item.isVisible()
                itemGetVisible = item.isVisible();
                // read item.isLocked()
                itemIsLocked = item.isLocked();
                // read item.getTitle()
                title = item.getTitle();
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(itemGetVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsLocked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.isVisible() ? R.drawable.cleanup_icon_arrow_up : R.drawable.cleanup_icon_arrow_down
                arrowDrawable = itemGetVisible ? AppCompatResources.getDrawable(arrowIv.getContext(), R.drawable.cleanup_icon_arrow_up) : AppCompatResources.getDrawable(arrowIv.getContext(), R.drawable.cleanup_icon_arrow_down);
                // read item.isLocked() ? R.drawable.cleanup_icon_check_sel : R.drawable.cleanup_icon_check_nor
                checkDrawable = itemIsLocked ? AppCompatResources.getDrawable(checkIv.getContext(), R.drawable.cleanup_icon_check_sel) : AppCompatResources.getDrawable(checkIv.getContext(), R.drawable.cleanup_icon_check_nor);
        }
        // Same condition as the computing branch, so the views receive exactly the values just
        // derived.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.checkIv, checkDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.arrowIv, arrowDrawable);
            TextViewBindingAdapter.setText(this.titleTv, title);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag is set, for example from setItem until the next
        // executeBindings.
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
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(ItemGroup Item) {
        // The field is assigned before the flag is raised, so the pass that follows reads the new
        // item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the item property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}

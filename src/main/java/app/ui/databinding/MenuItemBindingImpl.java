/*
 * Fills a menu row from a session object. setVariable or setMenuItem stores the item and sets a
 * dirty bit, requestRebind schedules work, and executeBindings reads the id, name and token into
 * their text views, hiding the id and token views when their text is empty. Dirty bits live in one
 * long that is snapshotted and cleared under a lock on the instance. As a result, a set that races
 * a rebind is either picked up by the current pass or left pending for the next one.
 */
package app.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;

import app.main.ui.BR;
import app.ui.R;
import app.auth.model.AuthSession;
import app.main.feature.mine.databinding.DialogModel;

public class MenuItemBindingImpl extends DialogModel {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only views without bound expressions; slots 1 to 3 hold the bound text views and slot
     * 0 the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_menu_icon_layout, 4);
        sViewsWithIds.put(R.id.item_menu_icon_iv, 5);
        sViewsWithIds.put(R.id.item_menu_icon_lottie, 6);
        sViewsWithIds.put(R.id.item_menu_arrow_iv, 7);
    }
    public final ConstraintLayout mboundView0;

    public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root at index 0, the three text views and the four ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass parameter order; swapping two indices puts the
        // wrong view in a field or fails the cast at runtime.
        super(bindingComponent, root, 0, (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[4]
            , (LottieAnimationView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The three bound text views and the root have their tags cleared; setRootTag then links
        // the root back to this binding.
        this.idView.setTag(null);
        this.nameView.setTag(null);
        this.tokenView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh; executeBindings tests mask 0x3, so this bit alone
                // rewrites all three views even if no item was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setMenuItem(AuthSession MenuItem) {
        // Null is accepted: binding then writes null text to all three views and hides id and
        // token, because TextUtils.isEmpty treats null as empty.
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the variable changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.menuItem);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the menuItem id is handled; any other id returns false so the caller knows it was
        // not consumed. A value of another type under this id throws ClassCastException.
        if (BR.menuItem == variableId) {
            setMenuItem((AuthSession) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so flags set by another
            // thread after this point trigger a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String menuItemId = null;
        AuthSession menuItem = mMenuItem;
        int menuItemIdVisibility = 0;
        String menuItemName = null;
        boolean menuItemIdIsEmpty = false;
        String menuItemToken = null;
        boolean menuItemTokenIsEmpty = false;
        int menuItemTokenVisibility = 0;

        // Mask 0x3 covers both the item bit and the full-refresh bit; either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the three strings stay null and both empty checks come out
                // true.
                if (menuItem != null) {
                    // read menuItem.id
                    menuItemId = menuItem.getId();
                    // read menuItem.name
                    menuItemName = menuItem.getName();
                    // read menuItem.token
                    menuItemToken = menuItem.getToken();
                }


                // read TextUtils.isEmpty(menuItem.id)
                menuItemIdIsEmpty = TextUtils.isEmpty(menuItemId);
                // read TextUtils.isEmpty(menuItem.token)
                menuItemTokenIsEmpty = TextUtils.isEmpty(menuItemToken);
            // In the local copy only, bits 0x20 and 0x10 record which id branch was taken, and
            // bits 0x8 and 0x4 record which token branch was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(menuItemIdIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(menuItemTokenIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(menuItem.id) ?  View.GONE  : View.VISIBLE
                menuItemIdVisibility = menuItemIdIsEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(menuItem.token) ?  View.GONE  : View.VISIBLE
                menuItemTokenVisibility = menuItemTokenIsEmpty ? View.GONE : View.VISIBLE;
        }
        // For example, id "", name "A" and token "t" give empty id text with the id view GONE,
        // name "A", and token "t" VISIBLE; the name view's visibility is never changed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.idView, menuItemId);
            this.idView.setVisibility(menuItemIdVisibility);
            TextViewBindingAdapter.setText(this.nameView, menuItemName);
            TextViewBindingAdapter.setText(this.tokenView, menuItemToken);
            this.tokenView.setVisibility(menuItemTokenVisibility);
        }
    }
    // dirty flag: bit 0 marks a new menu item, bit 1 a full invalidation
    public long mDirtyFlags = 0xffffffffffffffffL;
}

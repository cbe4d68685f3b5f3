/*
 * Binds the welcome screen layout, handing its icon, title, subtitle, protocol row, checkbox, hint
 * and continue button to the superclass. It evaluates no expressions: invalidateAll sets a dirty
 * flag and requests a rebind, and executeBindings only clears it, so hasPendingBindings is true
 * just until the first pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.main.ui.ViewIds;
import androidx.databinding.DataBindingComponent;

public class WelcomeBinding extends AbstractWelcomeBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each welcome view id to its slot in the bindings array; slot 0 is kept for the root
     * ConstraintLayout, so eight slots are needed.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.welcome_icon_iv, 1);
        viewIdMap.put(ViewIds.welcome_title_tv, 2);
        viewIdMap.put(ViewIds.welcome_subtitle_tv, 3);
        viewIdMap.put(ViewIds.welcome_protocol_layout, 4);
        viewIdMap.put(ViewIds.welcome_protocol_check, 5);
        viewIdMap.put(ViewIds.welcome_protocol_hint_tv, 6);
        viewIdMap.put(ViewIds.welcome_continue_btn, 7);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public WelcomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the views by id through viewIdMap and returns them in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    public WelcomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                   @NonNull Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the
        // button in slot 7 comes first and the title in slot 2 last, so reordering either side
        // breaks the casts or swaps views.
        super(bindingComponent, root, 0,
                (Button) bindings[7],
                (ImageView) bindings[1],
                (CheckBox) bindings[5],
                (TextView) bindings[6],
                (LinearLayout) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other views are found by id.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

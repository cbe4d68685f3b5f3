/*
 * Binds a splash layout that has no variables: it only maps the views and keeps a dirty flag so
 * the binding framework sees one initial pass. invalidateAll sets the flag and requests a rebind,
 * and executeBindings simply clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.main.ui.ViewIds;
import androidx.databinding.DataBindingComponent;

public class SplashBackgroundBindingImpl extends SplashBackgroundBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the bg_splash view id to slot 1 of the bindings array; slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.bg_splash, 1);
    }

    public long dirtyFlags = -1L;

    public SplashBackgroundBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the bg_splash image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    public SplashBackgroundBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
                                @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (FrameLayout) bindings[0]);
        // The root container's binding tag is cleared once mapping is done.
        splashContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate; clearing the flag is what makes hasPendingBindings
        // stop returning true.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // There are no variables, so every id is reported as unhandled.
        return false;
    }
}

/*
 * Data binding for a layout with a frame container and a logo image, and no variables or observed
 * fields. mapBindings collects the root and the two id-mapped views into an array, and the second
 * constructor takes them from it by index. A dirty flag set by invalidateAll and cleared by
 * executeBindings is all that hasPendingBindings reports.
 */
package app.launch.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.kandroidlua.fectspower.exy.rql.R;

/**
 * Binding of the splash-ad page (layout open_fragment_loading): the ad container and the logo under it.
 */
public class ViewModel extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.container_layout, 1);
        viewIdMap.put(R.id.logo_image, 2);
    }

    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final AppCompatImageView logoImage;
    /**
     * Starts nonzero, the constructor's invalidateAll sets it to 1, and executeBindings clears it
     * to 0.
     */
    public long dirtyFlags = -1L;

    public ViewModel(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, container and logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    public ViewModel(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.containerLayout = (FrameLayout) bindings[1];
        this.logoImage = (AppCompatImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ViewModel inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated unattached and added by hand only when asked, so the parent's
        // layout params still apply.
        View view = inflater.inflate(R.layout.open_fragment_loading, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ViewModel(null, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change is never handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // There are no binding variables, so every id is reported as not set.
        return false;
    }
}

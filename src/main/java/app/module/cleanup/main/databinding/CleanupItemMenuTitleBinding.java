/*
 * Binds a menu section title row made of a TextView title and a FrameLayout container. Both are
 * found by id into a three-slot array and passed to CleanupItemBinding.
 */
package app.module.cleanup.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.kandroidlua.fectspower.exy.rql.R;
import app.main.feature.cleanup.databinding.CleanupItemBinding;

public class CleanupItemMenuTitleBinding extends CleanupItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_title_root, 0);
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public CleanupItemMenuTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CleanupItemMenuTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Container (slot 2) comes before title (slot 1), the reverse of slot order. Because the
        // types differ, a swap would fail its cast at run time.
        super(bindingComponent, root, (FrameLayout) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}

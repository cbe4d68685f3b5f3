/*
 * Binds one home menu row made of an icon, a title and a subtitle. They are found by id into a
 * four-slot array and passed to CleanupItem.
 */
package app.module.cleanup.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.kandroidlua.fectspower.exy.rql.R;
import app.main.feature.cleanup.databinding.CleanupItem;

public class CleanupItemMenuHomeBinding extends CleanupItem {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_home_root, 0);
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
    }

    public CleanupItemMenuHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CleanupItemMenuHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Subtitle (slot 3) is passed before title (slot 2). Both are TextViews, so swapping them
        // would still compile and run but would show each text in the other view.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}

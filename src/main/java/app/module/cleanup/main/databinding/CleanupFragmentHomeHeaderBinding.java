/*
 * Binds the cleanup home header, which has a scanning part and a result part with title, size,
 * unit and label texts and an action button. mapBindings finds its ten views by id into array
 * slots. Each slot is cast to its widget type and passed to the parent LayoutIds class, and slot
 * 0, the root, only has its tag cleared.
 */
package app.module.cleanup.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.kandroidlua.fectspower.exy.rql.R;
import app.main.cleanup.home.databinding.LayoutIds;

public class CleanupFragmentHomeHeaderBinding extends LayoutIds {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_header_root, 0);
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.background_image, 2);
        sViewsWithIds.put(R.id.label_text, 3);
        sViewsWithIds.put(R.id.result_layout, 4);
        sViewsWithIds.put(R.id.scanning_layout, 5);
        sViewsWithIds.put(R.id.scanning_text, 6);
        sViewsWithIds.put(R.id.size_text, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.unit_text, 9);
    }

    public CleanupFragmentHomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 10 covers slots 0 to 9 as set in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public CleanupFragmentHomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 1 to 9. If a layout view has a different widget type than its
        // cast, construction fails with ClassCastException.
        super(bindingComponent, root, (Button) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}

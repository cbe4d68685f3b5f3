/*
 * Binds the cleanup home fragment layout. mapBindings fills an eight-slot array using the view ids
 * in sViewsWithIds. The slots are then cast and passed to FragmentHomeBinding in the order its
 * constructor expects, with the title row and toolbar wrapped together in one TitleBar.
 */
package app.module.cleanup.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.kandroidlua.fectspower.exy.rql.R;
import com.core.module.cleanup.databinding.FragmentHomeBinding;
import com.vellafen.baselib.view.selector.SelectorImageView;

public class CleanupFragmentHomeBinding extends FragmentHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to an array slot. The count of 8 passed to mapBindings must be the highest
        // slot plus one, so adding a view means raising it.
        sViewsWithIds.put(R.id.home_root, 0);
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.iv_empty_add, 2);
        sViewsWithIds.put(R.id.rv_count_list, 3);
        sViewsWithIds.put(R.id.rv_items, 4);
        sViewsWithIds.put(R.id.rv_top_list, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    public CleanupFragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CleanupFragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not passed on. Slots 1 to 7 follow in order, and slots 6 and 7
        // together make the TitleBar.
        super(bindingComponent, root, (SelectorImageView) bindings[1], (SelectorImageView) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5], new TitleBar((LinearLayout) bindings[6], (Toolbar) bindings[7]));
        ((View) bindings[0]).setTag(null);
        // setRootTag marks the root as owned by this binding once slot 0's mapped tag has been
        // cleared.
        setRootTag(root);
    }
}

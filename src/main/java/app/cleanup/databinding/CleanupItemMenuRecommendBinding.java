/*
 * Binding for the recommended-menu item layout. The static table gives each view ID a slot from 0
 * to 3, and mapBindings fills a four-slot array with the matching views. The second constructor
 * casts each slot to its widget type, keeps the card, and hands the description, icon and name
 * views to the superclass in that order.
 */
package app.cleanup.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class CleanupItemMenuRecommendBinding extends CleanupItemBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    public final CardView cardView;

    static {
        // Each value is the index at which mapBindings stores that view; the casts in the second
        // constructor depend on these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.kandroidlua.fectspower.exy.rql.R.id.menu_recommend_root, 0);
        sViewsWithIds.put(app.cleanup.ViewIds.menu_iv, 1);
        sViewsWithIds.put(app.cleanup.ViewIds.menu_name_tv, 2);
        sViewsWithIds.put(app.cleanup.ViewIds.menu_desc_tv, 3);
    }

    public CleanupItemMenuRecommendBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                           View view) {
        // The 4 must equal the number of entries in sViewsWithIds, or the array is too short for
        // index 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public CleanupItemMenuRecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Argument order matters: slot 3 is the description view, 1 the icon and 2 the name,
        // matching the ID table.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.cardView = (CardView) bindings[0];
        // Clearing the tag removes the layout marker that data binding puts on bound views.
        this.cardView.setTag(null);
        // Links this binding to its root view so the binding can be found again from that view.
        setRootTag(root);
    }
}

/*
 * View binding for the page-list fragment layout. inflate builds the view tree, adds it to the
 * parent only on request, and wraps the root LinearLayout together with the title and RecyclerView
 * found by ID.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public final class FragmentListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleView;
    public final RecyclerView recyclerView;

    public FragmentListBinding(LinearLayout rootView, TextView titleView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView makes the result the layout root itself
        // rather than the parent, so the LinearLayout cast below holds in both cases.
        View root = inflater.inflate(R.layout.fragment_page_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        // findViewById gives null for an ID missing from the layout, so a field can be null
        // without any error here.
        return new FragmentListBinding((LinearLayout) root, root.findViewById(R.id.page_list_title), root.findViewById(R.id.page_list_recycler));
    }
}

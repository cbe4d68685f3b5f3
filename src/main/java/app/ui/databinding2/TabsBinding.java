/*
 * View binding for the tabs fragment layout: a TabLayout, a ViewPager2, and placeholder and
 * progress views under a FrameLayout root. inflate inflates unattached, optionally adds the root
 * to the parent, then delegates to bind. bind can also wrap a view of this layout that was
 * inflated elsewhere.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.kandroidlua.fectspower.exy.rql.R;

public final class TabsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final View placeholderView;
    public final View progressView;

    public TabsBinding(FrameLayout rootView, TabLayout tabLayout, ViewPager2 viewPager, View placeholderView, View progressView) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.placeholderView = placeholderView;
        this.progressView = progressView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static TabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tabs, parent, false);
        // parent must be non-null when attachToParent is true; the root stays the value handed to
        // bind either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabsBinding bind(View root) {
        // Expects the layout's own root: the FrameLayout cast fails for any other view, and IDs
        // not found under it leave their fields null.
        return new TabsBinding((FrameLayout) root, root.findViewById(R.id.tab_layout), root.findViewById(R.id.view_pager), root.findViewById(R.id.placeholder_view), root.findViewById(R.id.progress_view));
    }
}

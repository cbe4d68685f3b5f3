/*
 * Base binding that exposes a layout's TabLayout and ViewPager. The extra View passed to the
 * constructor is not kept.
 */
package app.bravara.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractTabsBinding extends ViewDataBinding {

    public final TabLayout tabs;

    public final ViewPager pager;

    public AbstractTabsBinding(Object obj, View view, int i, TabLayout tabLayout,
                               View view2, ViewPager viewPager) {
        super(obj, view, i);
        this.tabs = tabLayout;
        this.pager = viewPager;
    }
}

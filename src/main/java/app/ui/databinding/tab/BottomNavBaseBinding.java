/*
 * Base binding for a layout that holds a bottom navigation bar, a view pager and a constraint
 * layout container. Subclasses hand the views to its constructor, which forwards the binding
 * component, root and field count to ViewDataBinding.
 */
package app.ui.databinding.tab;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBaseBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public BottomNavBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomTab, ConstraintLayout container, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}

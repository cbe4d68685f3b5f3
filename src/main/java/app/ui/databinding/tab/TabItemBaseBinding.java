/*
 * Base binding for one tab item that holds its badge text, badge view, icon and label as public
 * fields for callers to set directly. Subclasses locate the views and pass them to the constructor
 * in this order.
 */
package app.ui.databinding.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TabItemBaseBinding extends ViewDataBinding {

    public final TextView badgeText;
    public final View badgeView;
    public final ImageView icon;
    public final TextView tabText;

    public TabItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView badgeText, View badgeView, ImageView icon, TextView tabText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeText = badgeText;
        this.badgeView = badgeView;
        this.icon = icon;
        this.tabText = tabText;
    }
}

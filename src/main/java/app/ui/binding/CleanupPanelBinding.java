/*
 * Abstract data-binding holder that keeps four views as final fields set once in its constructor:
 * a cleanup button, an icon, and title and subtitle text views. The component, root and local
 * field count are passed on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupPanelBinding extends ViewDataBinding {
    public final Button cleanupButton;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    public CleanupPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cleanupButton, ImageView iconView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cleanupButton = cleanupButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}

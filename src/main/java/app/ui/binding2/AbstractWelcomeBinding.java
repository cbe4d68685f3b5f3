/*
 * Holds the views of the welcome page, passed in by a subclass, and accepts no layout variables.
 * Text, the check state and click handling are all set from outside through the public view
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of the welcome page: the icon, the titles, the agreement check with its hint, and the continue button. */
public abstract class AbstractWelcomeBinding extends ViewDataBinding {
    public final Button continueButton;
    public final ImageView iconView;
    public final CheckBox protocolCheck;
    public final TextView protocolHintView;
    public final LinearLayout protocolLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The views are stored as given; this class does no lookup of its own.
     */
    public AbstractWelcomeBinding(Object bindingComponent, View root, int localFieldCount, Button continueButton,
            ImageView iconView, CheckBox protocolCheck, TextView protocolHintView, LinearLayout protocolLayout,
            TextView subtitleView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.iconView = iconView;
        this.protocolCheck = protocolCheck;
        this.protocolHintView = protocolHintView;
        this.protocolLayout = protocolLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False for every id, since the page has no variables to set.
        return false;
    }
}

/*
 * Inflates the dialog layout and keeps its ad container, placeholder view and close button, found
 * by id. The binding has no binding component, and the static inflate is the way to build one from
 * a layout.
 */
package app.step.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.binding2.PlainBinding;

import app.step.ui.R;

public class DialogBinding extends PlainBinding {
    public final FrameLayout adContainer;
    public final View placeholder;
    public final View closeButton;

    public DialogBinding(View root) {
        super(null, root);
        this.adContainer = root.findViewById(R.id.ad_container);
        this.placeholder = root.findViewById(R.id.placeholder);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    /**
     * With attachToParent true, LayoutInflater.inflate returns the parent rather than the new
     * layout, so the lookups then search the whole parent.
     */
    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DialogBinding(inflater.inflate(R.layout.dialog, parent, attachToParent));
    }
}

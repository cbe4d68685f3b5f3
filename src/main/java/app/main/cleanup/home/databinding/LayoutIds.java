/*
 * Holds the views of a cleanup home layout as final fields, so callers reach them directly. There
 * is a scanning group and a result group alongside the title, size, unit, label, background and
 * action views. A subclass supplies every view to the constructor, which forwards the binding
 * component and root to PlainBinding and stores each view once.
 */
package app.main.cleanup.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding2.PlainBinding;

public abstract class LayoutIds extends PlainBinding {
    public final Button actionButton;
    public final ImageView backgroundImage;
    public final TextView labelText;
    public final ConstraintLayout resultLayout;
    public final LinearLayout scanningLayout;
    public final TextView scanningText;
    public final TextView sizeText;
    public final TextView titleText;
    public final TextView unitText;

    /**
     * Each view argument is stored as given, so a null argument stays null in its field.
     */
    public LayoutIds(Object bindingComponent, View root, Button actionButton, ImageView backgroundImage, TextView labelText, ConstraintLayout resultLayout, LinearLayout scanningLayout, TextView scanningText, TextView sizeText, TextView titleText, TextView unitText) {
        super(bindingComponent, root);
        this.actionButton = actionButton;
        this.backgroundImage = backgroundImage;
        this.labelText = labelText;
        this.resultLayout = resultLayout;
        this.scanningLayout = scanningLayout;
        this.scanningText = scanningText;
        this.sizeText = sizeText;
        this.titleText = titleText;
        this.unitText = unitText;
    }
}

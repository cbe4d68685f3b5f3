/*
 * Binds one text view and a Dimensions model: setting the model also writes its label into that
 * text view. The stored model stays readable through getDimensions.
 */
package app.signal.databinding;

import android.view.View;
import android.widget.TextView;

import app.data.model.Dimensions;
import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class Item2 extends PlainBinding {
    public final TextView labelText;
    public Dimensions dimensions;

    public Item2(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.labelText = root.findViewById(R.id.scenes_item_security_check_label);
    }

    /**
     * A null model clears the text with setText(null) rather than leaving the old label on screen;
     * getDimensions then returns null too.
     */
    public void setDimensions(Dimensions dimensions) {
        this.dimensions = dimensions;
        this.labelText.setText(dimensions != null ? dimensions.getLabel() : null);
    }

    public Dimensions getDimensions() {
        return this.dimensions;
    }
}

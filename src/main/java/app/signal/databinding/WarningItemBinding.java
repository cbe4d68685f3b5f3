/*
 * Holds one text view, found once by id in the given root. A missing id leaves the field null.
 */
package app.signal.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class WarningItemBinding extends PlainBinding {
    public final TextView warningText;

    public WarningItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.warningText = root.findViewById(R.id.scenes_item_landing_warning_text);
    }
}

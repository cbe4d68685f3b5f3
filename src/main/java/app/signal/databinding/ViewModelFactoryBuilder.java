/*
 * Holds one text view, found once by id in the given root. A missing id leaves the field null.
 */
package app.signal.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class ViewModelFactoryBuilder extends PlainBinding {
    public final TextView nameText;

    public ViewModelFactoryBuilder(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.nameText = root.findViewById(R.id.scenes_item_home_footer_name);
    }
}

/*
 * Keeps a name text view, a value text view and an image view, each found once by id in the given
 * root. Callers set their content directly. A missing id leaves that field null.
 */
package app.signal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class ViewModel extends PlainBinding {
    public final TextView nameText;
    public final TextView valueText;
    public final ImageView icon;

    public ViewModel(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.nameText = root.findViewById(R.id.scenes_item_file_menu_name);
        this.valueText = root.findViewById(R.id.scenes_item_file_menu_value);
        this.icon = root.findViewById(R.id.scenes_item_file_menu_icon);
    }
}

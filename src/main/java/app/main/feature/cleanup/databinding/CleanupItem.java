/*
 * Holds a cleanup list item's icon, title and subtitle views; a subclass supplies them, and the
 * root is forwarded to PlainBinding.
 */
package app.main.feature.cleanup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding2.PlainBinding;

public abstract class CleanupItem extends PlainBinding {
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    public CleanupItem(Object bindingComponent, View root, ImageView icon, TextView subtitle, TextView title) {
        super(bindingComponent, root);
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }
}

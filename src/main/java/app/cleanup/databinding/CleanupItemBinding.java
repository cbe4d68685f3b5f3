/*
 * Binding base for a menu row with description, icon and name views. The subclass passes all three
 * in after the root goes to PlainBinding.
 */
package app.cleanup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding2.PlainBinding;

public abstract class CleanupItemBinding extends PlainBinding {
    public final TextView menuDescTv;
    public final ImageView menuIv;
    public final TextView menuNameTv;

    public CleanupItemBinding(Object bindingComponent, View root, TextView menuDescTv, ImageView menuIv, TextView menuNameTv) {
        super(bindingComponent, root);
        this.menuDescTv = menuDescTv;
        this.menuIv = menuIv;
        this.menuNameTv = menuNameTv;
    }
}

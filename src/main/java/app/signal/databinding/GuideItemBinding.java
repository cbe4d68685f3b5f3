/*
 * Looks up an image, an action button and two text views by id once, when the binding is built. It
 * keeps them in final fields so callers reach them without searching again. A missing id leaves
 * its field null, because findViewById returns null when nothing matches.
 */
package app.signal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import app.ui.binding2.PlainBinding;
import net.kandroidlua.fectspower.exy.rql.R;

public class GuideItemBinding extends PlainBinding {
    public final ImageView image;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView descriptionText;

    public GuideItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // All four lookups search the same root, so views with these ids must sit inside that
        // root's hierarchy.
        this.image = root.findViewById(R.id.scenes_guide_image);
        this.actionButton = root.findViewById(R.id.scenes_guide_button);
        this.titleText = root.findViewById(R.id.scenes_guide_title);
        this.descriptionText = root.findViewById(R.id.scenes_guide_description);
    }
}

/*
 * Holds the title and subtitle text views of a header layout, found once by id in the given root.
 * A missing id leaves its field null.
 */
package app.signal.databinding;

import android.view.View;
import android.widget.TextView;
import app.ui.binding2.PlainBinding;
import net.kandroidlua.fectspower.exy.rql.R;

public class LandingHeaderDefaultBinding extends PlainBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    public LandingHeaderDefaultBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.titleText = root.findViewById(R.id.scenes_header_title);
        this.subtitleText = root.findViewById(R.id.scenes_header_subtitle);
    }
}

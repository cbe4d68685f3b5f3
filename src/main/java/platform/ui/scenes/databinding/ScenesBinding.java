/*
 * Binds the scenes layout by hand, keeping the FrameLayout with id scenes_container as a field; it
 * is null if root lacks that id.
 */
package platform.ui.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import app.ui.binding2.PlainBinding;
import net.kandroidlua.fectspower.exy.rql.R;

public class ScenesBinding extends PlainBinding {
    public final FrameLayout container;

    public ScenesBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.container = root.findViewById(R.id.scenes_container);
    }
}

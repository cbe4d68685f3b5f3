/*
 * Holds two FrameLayout containers and a binding for an included toolbar, all resolved from the
 * root once in the constructor. Callers get the two containers as plain views and reach the
 * toolbar's views through its own binding object.
 */
package app.signal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import app.ui.binding2.PlainBinding;
import app.ui.databinding.ToolbarBinding;
import app.ui.databinding.ToolbarBindingImpl;
import net.kandroidlua.fectspower.exy.rql.R;

public class LandingBinding extends PlainBinding {
    public final FrameLayout headerContainer;
    public final FrameLayout contentContainer;
    public final ToolbarBinding toolbarLayout;

    public LandingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.headerContainer = root.findViewById(R.id.scenes_landing_header);
        this.contentContainer = root.findViewById(R.id.scenes_landing_content);
        // The toolbar comes from an include, so its root view is handed to ToolbarBindingImpl.bind
        // and a binding is kept in place of a bare view.
        this.toolbarLayout = ToolbarBindingImpl.bind(root.findViewById(R.id.toolbar_include));
    }
}

/*
 * Binding for the scenes screen, holding a description label, a task container, a Lottie animation
 * and the included toolbar. The constructor looks each one up under root and binds the toolbar
 * include through ToolbarBindingImpl.
 */
package app.main.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.ui.binding2.PlainBinding;
import app.ui.databinding.ToolbarBinding;
import app.ui.databinding.ToolbarBindingImpl;
import com.airbnb.lottie.LottieAnimationView;
import net.kandroidlua.fectspower.exy.rql.R;

public class SignalBinding extends PlainBinding {
    public final TextView description;
    public final FrameLayout fragmentContainer;
    public final LottieAnimationView animationView;
    public final ToolbarBinding toolbarInclude;

    public SignalBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.description = root.findViewById(R.id.scenes_anim_description);
        this.fragmentContainer = root.findViewById(R.id.task_layout);
        this.animationView = root.findViewById(R.id.scenes_anim_lottie);
        this.toolbarInclude = ToolbarBindingImpl.bind(root.findViewById(R.id.toolbar_include));
    }
}

/*
 * Finds a title text, a summary text and a Lottie animation view by id when the binding is built;
 * each field keeps what findViewById returned, which is null for an absent id.
 */
package app.features.scenes.databinding;

import android.view.View;
import android.widget.TextView;
import app.ui.binding2.PlainBinding;
import com.airbnb.lottie.LottieAnimationView;
import net.kandroidlua.fectspower.exy.rql.R;

public class FragmentHost extends PlainBinding {
    public final TextView titleView;
    public final TextView summaryView;
    public final LottieAnimationView animationView;

    public FragmentHost(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.titleView = root.findViewById(R.id.scenes_header_title);
        this.summaryView = root.findViewById(R.id.scenes_header_subtitle);
        this.animationView = root.findViewById(R.id.scenes_header_lottie);
    }
}

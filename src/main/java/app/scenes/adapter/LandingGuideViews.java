/*
 * Holds the views of the landing guide layout for direct access: the step list, the title and the
 * button. Each view is looked up by id once, in the constructor, and kept as a final field.
 */
package app.scenes.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding2.PlainBinding;
import net.kandroidlua.fectspower.exy.rql.R;

public class LandingGuideViews extends PlainBinding {
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final Button button;

    /**
     * findViewById returns null when root lacks an id, and that field then stays null for the life
     * of the object.
     */
    public LandingGuideViews(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.recyclerView = root.findViewById(R.id.scenes_guide_steps);
        this.textView = root.findViewById(R.id.scenes_guide_title);
        this.button = root.findViewById(R.id.scenes_guide_button);
    }
}

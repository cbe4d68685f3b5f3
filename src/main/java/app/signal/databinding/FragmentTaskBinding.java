/*
 * Keeps direct references to three views found by id in the inflated root: a title text, a
 * subtitle text and a RecyclerView. Each lookup runs once, in the constructor; findViewById
 * returns null for an id the layout lacks, and the final field then stays null.
 */
package app.signal.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding2.PlainBinding;
import net.kandroidlua.fectspower.exy.rql.R;

public class FragmentTaskBinding extends PlainBinding {
    public final TextView titleText;
    public final TextView subtitle;
    public final RecyclerView recyclerView;

    public FragmentTaskBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.titleText = root.findViewById(R.id.scenes_task_title);
        this.subtitle = root.findViewById(R.id.scenes_task_subtitle);
        this.recyclerView = root.findViewById(R.id.scenes_task_list);
    }
}

/*
 * Holds a title text view plus two more views found once by id in the given root. A missing id
 * leaves that field null.
 */
package app.signal.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class TaskViews extends PlainBinding {
    public final TextView titleView;
    /**
     * Typed as plain View, so the layout may use any view class for these two ids.
     */
    public final View tagView;
    public final View hintView;

    public TaskViews(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.titleView = root.findViewById(R.id.scenes_item_task_title);
        this.tagView = root.findViewById(R.id.scenes_item_task_tag);
        this.hintView = root.findViewById(R.id.scenes_item_task_hint);
    }
}

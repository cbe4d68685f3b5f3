/*
 * Caches the icon and three text views of the list_item layout, found once at construction so a
 * list row can be filled without repeated lookups.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class ListItemBinding extends PlainBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView description;

    public ListItemBinding(View root) {
        super(null, root);
        this.icon = root.findViewById(R.id.icon);
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.description = root.findViewById(R.id.description);
    }

    /**
     * When attachToParent is true, inflate returns the parent rather than the row, so findViewById
     * searches the whole parent.
     */
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ListItemBinding(inflater.inflate(R.layout.list_item, parent, attachToParent));
    }
}

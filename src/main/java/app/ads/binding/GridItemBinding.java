/*
 * Keeps references to the views of the grid_item layout, found once at construction, so a grid
 * cell can be filled without repeated lookups.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class GridItemBinding extends PlainBinding {
    public final View clickArea;
    public final ImageView image;
    public final ImageView icon;
    public final TextView title;

    public GridItemBinding(View root) {
        super(null, root);
        this.clickArea = root.findViewById(R.id.click_area);
        this.image = root.findViewById(R.id.image);
        this.icon = root.findViewById(R.id.icon);
        this.title = root.findViewById(R.id.title);
    }

    /**
     * When attachToParent is true, inflate returns the parent rather than the new view, so the
     * fields are searched across the whole parent.
     */
    public static GridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new GridItemBinding(inflater.inflate(R.layout.grid_item, parent, attachToParent));
    }
}

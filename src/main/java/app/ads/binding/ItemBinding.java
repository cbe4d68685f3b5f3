/*
 * Caches the views of the item layout, including an action view and a container, found once at
 * construction for reuse when the row is filled.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class ItemBinding extends PlainBinding {
    public final View actionView;
    public final FrameLayout container;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final TextView description;

    /**
     * findViewById returns null for any id the inflated layout lacks, so a field can be null and
     * callers should check before using it.
     */
    public ItemBinding(View root) {
        super(null, root);
        this.actionView = root.findViewById(R.id.action_view);
        this.container = root.findViewById(R.id.container);
        this.image = root.findViewById(R.id.image);
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.description = root.findViewById(R.id.description);
    }

    /**
     * With attachToParent true, inflate hands back the parent, not the new row, and the lookups
     * then run over the parent's whole tree.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemBinding(inflater.inflate(R.layout.item, parent, attachToParent));
    }
}

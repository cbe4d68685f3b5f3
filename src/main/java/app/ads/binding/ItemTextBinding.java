/*
 * Caches the container, image and text views of the item_text layout, found once at construction
 * so the item can be filled without repeated lookups.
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

public class ItemTextBinding extends PlainBinding {
    public final FrameLayout container;
    public final ImageView image;
    public final TextView title;
    public final TextView description;

    public ItemTextBinding(View root) {
        super(null, root);
        this.container = root.findViewById(R.id.container);
        this.image = root.findViewById(R.id.image);
        this.title = root.findViewById(R.id.title);
        this.description = root.findViewById(R.id.description);
    }

    /**
     * attachToParent is passed to inflate unchanged; when true the returned root is the parent, so
     * the field lookups cover the whole parent.
     */
    public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemTextBinding(inflater.inflate(R.layout.item_text, parent, attachToParent));
    }
}

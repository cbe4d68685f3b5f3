/*
 * Binding for the image card layout: it looks up the container, image, title and description views
 * by their image card ids, and can inflate the layout itself. It keeps no variables, so the caller
 * fills the views directly.
 */
package app.ui.cards.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class ImageCardBinding extends PlainBinding {
    public final FrameLayout container;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView descriptionView;

    public ImageCardBinding(View root) {
        // The cast picks the PlainBinding constructor with a null binding component.
        super((Object) null, root);
        // These ids carry the image card prefix, unlike the other feed cards; a missing id leaves
        // that field null.
        this.container = root.findViewById(R.id.image_card_container);
        this.imageView = root.findViewById(R.id.image_card_image);
        this.titleView = root.findViewById(R.id.image_card_title);
        this.descriptionView = root.findViewById(R.id.image_card_description);
    }

    /**
     * Inflates image_card and looks up the views in whatever the inflater returns.
     */
    public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ImageCardBinding(inflater.inflate(R.layout.image_card, parent, attachToParent));
    }
}

/*
 * Binding for the photo card layout: it looks up the container, image and title views, and can
 * inflate the layout itself. Unlike the other feed cards it has no description view.
 */
package app.ui.cards.feed.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class PhotoCardBinding extends PlainBinding {
    public final FrameLayout container;
    public final ImageView imageView;
    public final TextView titleView;

    public PhotoCardBinding(View root) {
        super(null, root);
        // Looked up by generic ids; a view without one of them yields null.
        this.container = root.findViewById(R.id.container);
        this.imageView = root.findViewById(R.id.image_view);
        this.titleView = root.findViewById(R.id.title_view);
    }

    /**
     * Inflates photo_card and builds the binding on the result.
     */
    public static PhotoCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PhotoCardBinding(inflater.inflate(R.layout.photo_card, parent, attachToParent));
    }
}

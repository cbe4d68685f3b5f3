/*
 * Binding for the link card layout: it looks up the container, image, title and description views,
 * and can inflate the layout itself. It has no variables; callers set the content on the views
 * directly.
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

public class LinkCardBinding extends PlainBinding {
    public final FrameLayout container;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView descriptionView;

    public LinkCardBinding(View root) {
        super(null, root);
        // Uses the same generic ids as the text card, so each lookup depends only on the layout it
        // is given.
        this.container = root.findViewById(R.id.container);
        this.imageView = root.findViewById(R.id.image_view);
        this.titleView = root.findViewById(R.id.title_view);
        this.descriptionView = root.findViewById(R.id.description_view);
    }

    /**
     * Inflates link_card and binds the view the inflater returns.
     */
    public static LinkCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new LinkCardBinding(inflater.inflate(R.layout.link_card, parent, attachToParent));
    }
}

/*
 * View binding for the tip layout: inflate creates the views and finds the container, image, title
 * and description by id, and the instance holds them with getRoot returning the inflated root.
 */
package app.pipe.ext.web.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public final class TipLayoutBinding implements ViewBinding {
    public final View rootView;
    public final FrameLayout container;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView descriptionText;

    public TipLayoutBinding(View rootView, FrameLayout container, ImageView imageView, TextView titleText, TextView descriptionText) {
        this.rootView = rootView;
        this.container = container;
        this.imageView = imageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static TipLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the root rather than the parent; addView then
        // attaches it when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.tip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TipLayoutBinding(root, root.findViewById(R.id.tip_container), root.findViewById(R.id.tip_image), root.findViewById(R.id.tip_title), root.findViewById(R.id.tip_description));
    }
}

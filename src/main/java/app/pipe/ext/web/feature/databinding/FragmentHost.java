/*
 * View binding for the banner layout: inflate builds the view tree and looks up its container,
 * image and three text views by id, and the constructor just stores them, with getRoot returning
 * the inflated root.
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

public final class FragmentHost implements ViewBinding {
    public final View rootView;
    public final FrameLayout container;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;

    public FragmentHost(View rootView, FrameLayout container, ImageView imageView, TextView titleText, TextView subtitleText, TextView descriptionText) {
        this.rootView = rootView;
        this.container = container;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FragmentHost inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the returned root is the layout itself; it is
        // added by hand only when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing id leaves that field null; nothing checks the lookups.
        return new FragmentHost(root, root.findViewById(R.id.banner_container), root.findViewById(R.id.banner_image), root.findViewById(R.id.banner_title), root.findViewById(R.id.banner_subtitle), root.findViewById(R.id.banner_description));
    }
}

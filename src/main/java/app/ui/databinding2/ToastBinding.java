/*
 * View binding for the toast item layout: a LinearLayout root with icon, title, subtitle,
 * description, image and container views. inflate creates the view unattached, adds it to the
 * parent only when attachToParent is true, and passes it to bind. bind also serves views of this
 * layout inflated by other code.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public final class ToastBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final ImageView imageView;
    public final FrameLayout containerView;

    public ToastBinding(LinearLayout rootView, ImageView iconView, TextView titleView, TextView subtitleView, TextView descriptionView, ImageView imageView, FrameLayout containerView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.containerView = containerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ToastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the result as the layout root, which bind casts; a true
        // attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.toast_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToastBinding bind(View root) {
        // Each lookup searches the whole subtree under root, and a missing ID gives null rather
        // than an error. The cast requires a LinearLayout root.
        return new ToastBinding((LinearLayout) root, root.findViewById(R.id.icon_view), root.findViewById(R.id.title_view), root.findViewById(R.id.subtitle_view), root.findViewById(R.id.description_view), root.findViewById(R.id.image_view), root.findViewById(R.id.container_view));
    }
}

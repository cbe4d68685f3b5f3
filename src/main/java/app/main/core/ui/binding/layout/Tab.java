/*
 * Binds the full-screen ad navigation layout, a FrameLayout root holding a container and a close
 * icon. inflate creates the view tree and hands it to bind, which looks the children up by id.
 */
package app.main.core.ui.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public final class Tab implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout container;
    public final ImageView viewClose;

    public Tab(FrameLayout rootView, FrameLayout container, ImageView viewClose) {
        this.rootView = rootView;
        this.container = container;
        this.viewClose = viewClose;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static Tab inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so bind always gets the new layout
        // rather than parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.nav_fragment_full_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static Tab bind(View root) {
        // The root must be a FrameLayout or the cast throws, and any id the layout lacks leaves
        // its field null.
        return new Tab((FrameLayout) root, root.findViewById(R.id.container), root.findViewById(R.id.view_close));
    }
}

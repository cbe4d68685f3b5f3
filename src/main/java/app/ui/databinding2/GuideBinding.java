/*
 * View binding for the finger-guide fragment layout. inflate inflates without attaching and adds
 * the root to the parent only when asked. It then finds the icon, title, message and two buttons
 * by ID under the root and keeps them together with the root FrameLayout.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public final class GuideBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView messageText;
    public final Button primaryButton;
    public final Button secondaryButton;

    public GuideBinding(FrameLayout rootLayout, ImageView iconView, TextView titleText, TextView messageText, Button primaryButton, Button secondaryButton) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public static GuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching by hand makes the call return the layout's own root, not the parent; the later
        // FrameLayout cast requires the layout root to be one.
        View root = inflater.inflate(R.layout.fragment_finger_guide, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        // findViewById returns null for an ID absent from the layout, so a field can be null
        // without any error here.
        return new GuideBinding((FrameLayout) root, root.findViewById(R.id.guide_icon_view), root.findViewById(R.id.guide_title_text), root.findViewById(R.id.guide_message_text), root.findViewById(R.id.guide_primary_button), root.findViewById(R.id.guide_secondary_button));
    }
}

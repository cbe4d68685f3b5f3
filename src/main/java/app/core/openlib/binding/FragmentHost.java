/*
 * View binding for a screen with a back button, name and title texts and an ad container, built by
 * inflating its layout and finding each view by id.
 */
package app.core.openlib.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public final class FragmentHost implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView nameText;
    public final TextView titleText;
    public final FrameLayout adContainer;

    public FragmentHost(ConstraintLayout root, ImageView backButton, TextView nameText, TextView titleText, FrameLayout adContainer) {
        this.root = root;
        this.backButton = backButton;
        this.nameText = nameText;
        this.titleText = titleText;
        this.adContainer = adContainer;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static FragmentHost inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps the returned view the
        // layout's own root, which is cast to ConstraintLayout; when attachToParent is true a
        // non-null parent is required.
        View view = inflater.inflate(R.layout.fragment_scenes_after, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Any id missing from the layout leaves that field null.
        return new FragmentHost((ConstraintLayout) view, view.findViewById(R.id.after_back_button), view.findViewById(R.id.after_name_text), view.findViewById(R.id.after_title_text), view.findViewById(R.id.after_ad_container));
    }
}

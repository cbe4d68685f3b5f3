/*
 * View binding for the cleaning layout. inflate builds the view tree, attaches it when asked, and
 * finds the animation, skip button, title and description views once by id. The fields then hand
 * those views to the screen without further lookups.
 */
package app.cleaner.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.kandroidlua.fectspower.exy.rql.R;

public final class CleanupItemBinding implements ViewBinding {
    public final View rootView;
    public final LottieAnimationView animationView;
    public final ImageView skipButton;
    public final TextView titleText;
    public final TextView descText;

    public CleanupItemBinding(View rootView, LottieAnimationView animationView, ImageView skipButton, TextView titleText, TextView descText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.skipButton = skipButton;
        this.titleText = titleText;
        this.descText = descText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static CleanupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added by hand, so root is the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.clean_fragment_cleaning, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        // Since findViewById returns null for a missing id, a view absent from the layout leaves
        // its field null.
        return new CleanupItemBinding(root, root.findViewById(R.id.clean_animation_view), root.findViewById(R.id.clean_skip_button), root.findViewById(R.id.clean_title_text), root.findViewById(R.id.clean_desc_text));
    }
}

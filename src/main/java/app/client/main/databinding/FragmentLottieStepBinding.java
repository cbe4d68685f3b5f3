/*
 * View binding for the lottie step layout. inflate builds the tree under a FrameLayout root,
 * attaches it when asked, and finds the animation, title, description and logo views once by id.
 * The fields hand those views to the fragment without further lookups.
 */
package app.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.kandroidlua.fectspower.exy.rql.R;

public final class FragmentLottieStepBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LottieAnimationView lottieView;
    public final TextView tvTitle;
    public final TextView tvDesc;
    public final ImageView ivLogo;

    public FragmentLottieStepBinding(FrameLayout rootView, LottieAnimationView lottieView, TextView tvTitle, TextView tvDesc, ImageView ivLogo) {
        this.rootView = rootView;
        this.lottieView = lottieView;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.ivLogo = ivLogo;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FragmentLottieStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added by hand, so root is the layout's own root, which
        // the FrameLayout cast below relies on.
        View root = inflater.inflate(R.layout.fragment_lottie_step, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's root is not a FrameLayout; any id
        // missing from the layout leaves its field null.
        return new FragmentLottieStepBinding((FrameLayout) root, root.findViewById(R.id.lottie_step_view), root.findViewById(R.id.lottie_step_title), root.findViewById(R.id.lottie_step_desc), root.findViewById(R.id.lottie_step_logo));
    }
}

/*
 * Binds the lock screen popup layout: a time label, a progress label, a Lottie animation and a
 * settings icon. inflate builds the tree and looks each child up by id. setViewModel only stores
 * the TimeDisplay, and no view in this class is updated from it.
 */
package app.main.core.ui.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.core.time.TimeDisplay;
import net.kandroidlua.fectspower.exy.rql.R;

public final class PopupBinding implements ViewBinding {
    public final View rootView;
    public final TextView timeText;
    public final TextView progressText;
    public final LottieAnimationView animationView;
    public final ImageView settingsIcon;
    public TimeDisplay viewModel;

    public PopupBinding(View rootView, TextView timeText, TextView progressText, LottieAnimationView animationView, ImageView settingsIcon) {
        this.rootView = rootView;
        this.timeText = timeText;
        this.progressText = progressText;
        this.animationView = animationView;
        this.settingsIcon = settingsIcon;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public final void setViewModel(TimeDisplay viewModel) {
        this.viewModel = viewModel;
    }

    public static PopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added, so root is always the new layout;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.lsc__fragment_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each lookup returns null if the layout lacks that id.
        return new PopupBinding(root, root.findViewById(R.id.time_text), root.findViewById(R.id.progress_text), root.findViewById(R.id.animation_view), root.findViewById(R.id.settings_icon));
    }
}

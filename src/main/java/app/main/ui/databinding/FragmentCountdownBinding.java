/*
 * View binding for the countdown plan layout: a LinearLayout root with a close icon, a spacer, an
 * icon, a title and subtitle, three BiTileLayout tiles and an action button. inflate creates the
 * tree, looks each view up by id and passes them all to the constructor, which only stores them.
 */
package app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.vellafen.openlib.widget.BiTileLayout;

import net.kandroidlua.fectspower.exy.rql.R;

public final class FragmentCountdownBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView closeView;
    public final View spaceView;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final BiTileLayout firstTile;
    public final BiTileLayout secondTile;
    public final BiTileLayout thirdTile;
    public final Button actionButton;

    public FragmentCountdownBinding(LinearLayout rootView, ImageView closeView, View spaceView, ImageView iconView, TextView titleText, TextView subtitleText, BiTileLayout firstTile, BiTileLayout secondTile, BiTileLayout thirdTile, Button actionButton) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.spaceView = spaceView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstTile = firstTile;
        this.secondTile = secondTile;
        this.thirdTile = thirdTile;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        // Returns the same LinearLayout that inflate created.
        return this.rootView;
    }

    public static FragmentCountdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added, so root is always the new layout
        // rather than parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_countdown_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a LinearLayout or the cast throws, and any id the layout lacks leaves
        // its field null.
        return new FragmentCountdownBinding((LinearLayout) root, root.findViewById(R.id.countdown_close_view), root.findViewById(R.id.countdown_space_view), root.findViewById(R.id.countdown_icon_view), root.findViewById(R.id.countdown_title_text), root.findViewById(R.id.countdown_subtitle_text), root.findViewById(R.id.countdown_first_tile), root.findViewById(R.id.countdown_second_tile), root.findViewById(R.id.countdown_third_tile), root.findViewById(R.id.countdown_action_button));
    }
}

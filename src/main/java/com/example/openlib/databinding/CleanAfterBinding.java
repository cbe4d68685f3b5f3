/*
 * ViewBinding for the clean_fragment_after layout. inflate creates the view, looks up its five
 * child views by id and builds the binding. bindInfo then writes a title and summary into the two
 * text views.
 */
package com.example.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.data.info.ItemInfo;
import net.kandroidlua.fectspower.exy.rql.R;

public final class CleanAfterBinding implements ViewBinding {
    public final View rootView;
    public final FrameLayout bannerContainer;
    public final ConstraintLayout clearButtonLayout;
    public final ImageView clearIcon;
    public final TextView titleText;
    public final TextView summaryText;

    public CleanAfterBinding(View rootView, FrameLayout bannerContainer, ConstraintLayout clearButtonLayout, ImageView clearIcon, TextView titleText, TextView summaryText) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.clearButtonLayout = clearButtonLayout;
        this.clearIcon = clearIcon;
        this.titleText = titleText;
        this.summaryText = summaryText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    // The layout's info variable: its title and summary.
    public void bindInfo(ItemInfo info) {
        // A null info clears both texts instead of throwing.
        this.titleText.setText(info == null ? null : info.getTitle());
        this.summaryText.setText(info == null ? null : info.getSummary());
    }

    public static CleanAfterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is always the layout root and the lookups
        // below search it. The parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.clean_fragment_after, parent, false);
        if (attachToParent) {
            // Attaching is done by hand, so a true flag with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return new CleanAfterBinding(root, root.findViewById(R.id.clean_after_banner), root.findViewById(R.id.clean_after_button_layout), root.findViewById(R.id.clean_after_icon), root.findViewById(R.id.clean_after_title), root.findViewById(R.id.clean_after_summary));
    }
}

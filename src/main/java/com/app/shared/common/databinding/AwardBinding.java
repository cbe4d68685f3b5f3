/*
 * Binds the views of the libcommon_dialog_award layout. inflate creates the view tree without a
 * binding component, and the constructor looks up every field by id under the given root. A field
 * is null when its id is missing from that root.
 */
package com.app.shared.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class AwardBinding extends PlainBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView coinImage;
    public final CountDownCloseView actionButton;
    public final TextView statusLabel;
    public final TextView amountText;
    public final TextView priceText;
    public final TextView balanceText;
    public final FrameLayout overlayContainer;

    public AwardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.contentLayout = root.findViewById(R.id.libcommon_award_content);
        this.coinImage = root.findViewById(R.id.libcommon_award_coin);
        // The close id resolves to a CountDownCloseView, exposed as actionButton.
        this.actionButton = root.findViewById(R.id.libcommon_award_close);
        this.statusLabel = root.findViewById(R.id.libcommon_award_status);
        this.amountText = root.findViewById(R.id.libcommon_award_amount);
        this.priceText = root.findViewById(R.id.libcommon_award_price);
        this.balanceText = root.findViewById(R.id.libcommon_award_balance);
        // The overlay frame comes from the award ad id and can hold views added later.
        this.overlayContainer = root.findViewById(R.id.libcommon_award_ad);
    }

    public static AwardBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater.inflate returns the container rather than
        // the layout root. The lookups then run over the container, and that container becomes the
        // binding's root.
        return new AwardBinding(null, inflater.inflate(R.layout.libcommon_dialog_award, container, attachToParent));
    }
}

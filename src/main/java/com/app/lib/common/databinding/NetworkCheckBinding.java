/*
 * Holds the nine views of the double red packet award dialog layout: the content box, close icon,
 * countdown, amount, multiple and total texts, gold view, award button and a frame container. The
 * constructor looks each one up by its prefixed id under the given root, and a field is null when
 * its id is not found. inflate is the usual entry point.
 */
package com.app.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class NetworkCheckBinding extends PlainBinding {
    public final ConstraintLayout clContent;
    public final ImageView ivClose;
    public final TextView tvCountdown;
    public final TextView tvAmount;
    public final TextView tvMultiple;
    public final TextView tvTotal;
    public final MySelfGoldView goldView;
    public final AppCompatButton btnAward;
    public final FrameLayout flContainer;

    /**
     * The layout is not inflated here, so the root passed in must already contain the dialog's
     * views.
     */
    public NetworkCheckBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.clContent = root.findViewById(R.id.libcommon_dialog_award_double_red_packet_cl_content);
        this.ivClose = root.findViewById(R.id.libcommon_dialog_award_double_red_packet_iv_close);
        this.tvCountdown = root.findViewById(R.id.libcommon_dialog_award_double_red_packet_tv_countdown);
        this.tvAmount = root.findViewById(R.id.libcommon_dialog_award_double_red_packet_tv_amount);
        this.tvMultiple = root.findViewById(R.id.libcommon_dialog_award_double_red_packet_tv_multiple);
        this.tvTotal = root.findViewById(R.id.libcommon_dialog_award_double_red_packet_tv_total);
        this.goldView = root.findViewById(R.id.libcommon_dialog_award_double_red_packet_gold_view);
        this.btnAward = root.findViewById(R.id.libcommon_dialog_award_double_red_packet_btn_award);
        this.flContainer = root.findViewById(R.id.libcommon_dialog_award_double_red_packet_fl_container);
    }

    /**
     * Inflates the dialog layout and binds it with a null binding component. When attachToParent
     * is true, LayoutInflater returns the container rather than the inflated view, so the
     * container becomes the root. The lookups still succeed because findViewById searches the
     * whole subtree.
     */
    public static NetworkCheckBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return new NetworkCheckBinding(null, inflater.inflate(R.layout.libcommon_dialog_award_double_red_packet, container, attachToParent));
    }
}

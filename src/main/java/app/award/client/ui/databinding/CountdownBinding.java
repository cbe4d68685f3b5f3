/*
 * Binds the libcommon_fragment_open_red_packet layout: inflate creates the view tree, then the
 * constructor looks up its count text, action button and cancel view once and keeps them in final
 * fields.
 */
package app.award.client.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class CountdownBinding extends PlainBinding {
    public final TextView countText;
    public final ImageView actionButton;
    public final ImageView cancelView;

    public CountdownBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById searches only under root and returns null for an absent id, so a layout
        // without one of these views leaves that field null.
        this.countText = root.findViewById(R.id.libcommon_fragment_open_red_packet_count_text);
        this.actionButton = root.findViewById(R.id.libcommon_fragment_open_red_packet_action_button);
        this.cancelView = root.findViewById(R.id.libcommon_fragment_open_red_packet_cancel_view);
    }

    public static CountdownBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return new CountdownBinding(null, inflater.inflate(R.layout.libcommon_fragment_open_red_packet, container, attachToParent));
    }
}

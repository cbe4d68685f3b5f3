/*
 * Holds the two text views found by id under a root the caller has already inflated; there is no
 * inflate method here.
 */
package com.app.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class AdTargeting extends PlainBinding {
    public final TextView networkCheckText;
    public final TextView wifiCountText;

    public AdTargeting(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.networkCheckText = root.findViewById(R.id.network_check_link_text);
        // findViewById gives null for a field whose id is absent from the root's layout.
        this.wifiCountText = root.findViewById(R.id.network_check_wifi_count_text);
    }
}

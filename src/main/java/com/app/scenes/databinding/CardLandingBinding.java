/*
 * Holds the list view found by id under a root the caller has already inflated, with a binding
 * component passed through to the base.
 */
package com.app.scenes.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding2.PlainBinding;
import net.kandroidlua.fectspower.exy.rql.R;

public class CardLandingBinding extends PlainBinding {
    public final RecyclerView recyclerView;

    public CardLandingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.recyclerView = root.findViewById(R.id.scenes_landing_list);
    }
}

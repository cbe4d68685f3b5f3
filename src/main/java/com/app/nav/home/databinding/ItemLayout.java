/*
 * Binds guide_item_layout, holding its icon view; inflate builds the view and the constructor
 * looks the icon up by id.
 */
package com.app.nav.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class ItemLayout extends PlainBinding {
    public final ImageView icon;

    public ItemLayout(View root) {
        // No binding component is passed, so the base binding gets null.
        super((Object) null, root);
        this.icon = root.findViewById(R.id.guide_item_icon);
    }

    public static ItemLayout inflate(LayoutInflater inflater) {
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied until someone adds it to a parent.
        return new ItemLayout(inflater.inflate(R.layout.guide_item_layout, null, false));
    }
}

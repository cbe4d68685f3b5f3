package com.app.nav.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class ItemLayout extends ViewDataBinding {
    public final ImageView icon;

    public ItemLayout(View root) {
        super((Object) null, root, 0);
        this.icon = root.findViewById(R.id.guide_item_icon);
    }

    public static ItemLayout inflate(LayoutInflater inflater) {
        return new ItemLayout(inflater.inflate(R.layout.guide_item_layout, null, false));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

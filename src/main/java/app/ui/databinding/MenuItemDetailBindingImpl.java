/*
 * Fills a mine menu detail row from a TokenRecord, with the text views looked up once in the
 * constructor. Setting a record marks the binding dirty and asks for a rebind, and the binding
 * framework later calls executeBindings to write the texts. The icon views are found but never set
 * here.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.auth.model.TokenRecord;
import net.kandroidlua.fectspower.exy.rql.R;

/** Binding of a mine menu detail row: the record's key as its name, its value as its title. */
public class MenuItemDetailBindingImpl extends MenuItemBinding {

    /**
     * True from setMenuItem or invalidateAll until executeBindings next runs.
     */
    private boolean mDirty;

    public MenuItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root itself is cast to ConstraintLayout, so this binding only fits a layout whose
        // root is one.
        super(bindingComponent, root, 0,
                (ImageView) root.findViewById(R.id.item_detail_icon),
                (FrameLayout) root.findViewById(R.id.item_detail_icon_layout),
                (TextView) root.findViewById(R.id.item_detail_name),
                (ConstraintLayout) root,
                (TextView) root.findViewById(R.id.item_detail_title));
        // Tags the root so the binding can later be found from the view.
        setRootTag(root);
    }

    @Override
    public void setMenuItem(TokenRecord item) {
        this.mMenuItem = item;
        mDirty = true;
        // Rather than setting text now, this schedules executeBindings, so several changes in a
        // row lead to one write.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared first, so a change made during the write schedules another pass.
        mDirty = false;
        TokenRecord item = this.mMenuItem;
        // A null record clears both texts rather than leaving old ones.
        menuName.setText(item == null ? null : item.getKey());
        menuTitle.setText(item == null ? null : item.getValue());
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The record is set only through setMenuItem, not by variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

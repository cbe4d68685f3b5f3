/*
 * Fills a mine menu download row, setting only the name from a TokenEnvelope's key. setItem marks
 * the binding dirty and requests a rebind, and executeBindings writes the text later. The two icon
 * views are looked up but left to the caller.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.auth.model.TokenEnvelope;
import net.kandroidlua.fectspower.exy.rql.R;

/** Binding of a mine menu download row: its icons and its name. */
public class MineApkBinding extends ViewDataBinding {
    public final ImageView defaultIcon;
    public final ImageView customIcon;
    public final TextView nameView;
    public TokenEnvelope item;
    /**
     * Pending flag, true between a change and the next executeBindings.
     */
    private boolean dirty;

    public MineApkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.defaultIcon = root.findViewById(R.id.item_apk_default_icon);
        this.customIcon = root.findViewById(R.id.item_apk_custom_icon);
        this.nameView = root.findViewById(R.id.item_apk_name);
        // Lets the binding be found again from its root view.
        setRootTag(root);
    }

    public void setItem(TokenEnvelope item) {
        this.item = item;
        dirty = true;
        // Defers the text write to the next binding pass instead of doing it at once.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        TokenEnvelope item = this.item;
        // A null item empties the name view.
        nameView.setText(item == null ? null : item.getKey());
    }

    @Override
    public void invalidateAll() {
        // Forces the next pass to rewrite the name even if the item is unchanged.
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ids are supported; setItem is the only way in.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

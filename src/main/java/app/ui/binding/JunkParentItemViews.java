/*
 * Data binding base for a junk group row: it holds the arrow, check, title and size views, and
 * routes the item variable to the subclass's setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feed.model2.ItemGroup;
import app.main.ui.BR;

public abstract class JunkParentItemViews extends ViewDataBinding {
    public final ImageView arrowIv;
    public final ImageView checkIv;
    public final TextView titleTv;
    public final TextView sizeTv;
    /**
     * The group shown by this row.
     */
    public ItemGroup item;

    public JunkParentItemViews(Object bindingComponent, View root, int localFieldCount, ImageView arrowIv, ImageView checkIv, TextView titleTv, TextView sizeTv) {
        super(bindingComponent, root, localFieldCount);
        this.arrowIv = arrowIv;
        this.checkIv = checkIv;
        this.titleTv = titleTv;
        this.sizeTv = sizeTv;
    }

    public abstract void setItem(ItemGroup item);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is handled, and the value must be an ItemGroup or the cast fails.
        if (BR.item == variableId) {
            setItem((ItemGroup) variable);
            return true;
        }
        // Other ids are left unset and reported as such.
        return false;
    }
}

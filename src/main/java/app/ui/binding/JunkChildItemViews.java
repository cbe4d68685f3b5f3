/*
 * Data binding base for a junk child row: it holds the arrow, icon, title, detail and size views,
 * and routes the item variable to the subclass's setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feed.model2.GroupEntry;
import app.main.ui.BR;

public abstract class JunkChildItemViews extends ViewDataBinding {
    public final ImageView arrow;
    public final ImageView icon;
    public final TextView title;
    public final TextView detailText;
    public final TextView sizeText;
    /**
     * The row's entry, exposed as the BR.item variable.
     */
    public GroupEntry item;

    public JunkChildItemViews(Object bindingComponent, View root, int localFieldCount, ImageView arrow, ImageView icon, TextView title, TextView detailText, TextView sizeText) {
        super(bindingComponent, root, localFieldCount);
        this.arrow = arrow;
        this.icon = icon;
        this.title = title;
        this.detailText = detailText;
        this.sizeText = sizeText;
    }

    public abstract void setItem(GroupEntry item);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is accepted, and the value is cast to GroupEntry, so a value of another
        // type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((GroupEntry) variable);
            return true;
        }
        // Any other id is reported as unhandled.
        return false;
    }
}

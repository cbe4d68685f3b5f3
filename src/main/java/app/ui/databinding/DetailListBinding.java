/*
 * Data binding base for the detail list layout: it stores the clean button, the list and a
 * divider.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailListBinding extends ViewDataBinding {
    public final Button cleanButton;
    public final RecyclerView recyclerView;
    public final View divider;

    /**
     * The views are passed in by the subclass and only stored here.
     */
    public DetailListBinding(Object bindingComponent, View root, int localFieldCount, Button cleanButton, RecyclerView recyclerView, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.cleanButton = cleanButton;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

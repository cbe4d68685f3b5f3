/*
 * Data binding base for the cleanup top layout: it holds the list, background, count, empty and
 * unit views that a subclass passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CleanupTopBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View bgView;
    public final TextView countView;
    public final TextView emptyView;
    public final TextView unitView;

    /**
     * The views are looked up by the subclass and passed in; this class only stores them.
     */
    public CleanupTopBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, View bgView, TextView countView, TextView emptyView, TextView unitView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.bgView = bgView;
        this.countView = countView;
        this.emptyView = emptyView;
        this.unitView = unitView;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that no variable was set, whatever the id.
        return false;
    }
}

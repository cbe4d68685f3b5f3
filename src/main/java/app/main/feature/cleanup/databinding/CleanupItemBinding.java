package app.main.feature.cleanup.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupItemBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView title;

    public CleanupItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.title = title;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

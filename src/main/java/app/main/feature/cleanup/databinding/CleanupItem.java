package app.main.feature.cleanup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupItem extends ViewDataBinding {
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    public CleanupItem(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView subtitle, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

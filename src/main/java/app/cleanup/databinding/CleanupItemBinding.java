package app.cleanup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupItemBinding extends ViewDataBinding {
    public final TextView menuDescTv;
    public final ImageView menuIv;
    public final TextView menuNameTv;

    public CleanupItemBinding(Object bindingComponent, View root, int localFieldCount, TextView menuDescTv, ImageView menuIv, TextView menuNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.menuDescTv = menuDescTv;
        this.menuIv = menuIv;
        this.menuNameTv = menuNameTv;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class ContainerTitleBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TitleBar titleBar;

    public ContainerTitleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container);
        this.titleBar = new TitleBar(root.findViewById(R.id.toolbar));
    }

    public static final class TitleBar {
        public final Toolbar toolbar;

        public TitleBar(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

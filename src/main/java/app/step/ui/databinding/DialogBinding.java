package app.step.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.step.ui.R;

public class DialogBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final View placeholder;
    public final View closeButton;

    public DialogBinding(View root) {
        super(null, root, 0);
        this.adContainer = root.findViewById(R.id.ad_container);
        this.placeholder = root.findViewById(R.id.placeholder);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DialogBinding(inflater.inflate(R.layout.dialog, parent, attachToParent));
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

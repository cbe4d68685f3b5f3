/*
 * A view binding for the log fragment layout that keeps its root, close button, container and
 * primary button.
 */
package app.modules.reporting.ui.res.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public final class LogFragmentBinding implements ViewBinding {
    public final View rootView;
    public final View closeButton;
    public final View containerLayout;
    public final View primaryButton;

    public LogFragmentBinding(View rootView, View closeButton, View containerLayout, View primaryButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.containerLayout = containerLayout;
        this.primaryButton = primaryButton;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static LogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so root is the layout itself, and the lookups below search
        // the layout rather than the parent.
        View root = inflater.inflate(R.layout.log_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        // A view missing from the layout comes back null from findViewById and is stored as null.
        return new LogFragmentBinding(root, root.findViewById(R.id.close_button), root.findViewById(R.id.container_layout), root.findViewById(R.id.primary_button));
    }
}

/*
 * Holds a cleanup item's title and a FrameLayout container supplied by a subclass, with the root
 * forwarded to PlainBinding.
 */
package app.main.feature.cleanup.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.binding2.PlainBinding;

public abstract class CleanupItemBinding extends PlainBinding {
    public final FrameLayout container;
    public final TextView title;

    public CleanupItemBinding(Object bindingComponent, View root, FrameLayout container, TextView title) {
        super(bindingComponent, root);
        this.container = container;
        this.title = title;
    }
}

/*
 * Looks up a container frame and a toolbar in the given root, and keeps the toolbar inside a small
 * TitleBar holder.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import net.kandroidlua.fectspower.exy.rql.R;

public class ContainerTitleBinding extends PlainBinding {
    public final FrameLayout container;
    public final TitleBar titleBar;

    public ContainerTitleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.container = root.findViewById(R.id.container);
        // If the root has no toolbar id, the TitleBar holds null.
        this.titleBar = new TitleBar(root.findViewById(R.id.toolbar));
    }

    /**
     * Wraps the toolbar so callers reach it as titleBar.toolbar.
     */
    public static final class TitleBar {
        public final Toolbar toolbar;

        public TitleBar(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}

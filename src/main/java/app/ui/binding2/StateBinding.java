/*
 * Binding for the tab container state layout: it looks up the toolbar, content, message, loading
 * and fragment container views. It can inflate that layout itself, and has no variables.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.kandroidlua.fectspower.exy.rql.R;

public class StateBinding extends PlainBinding {
    public final View toolbar;
    public final View contentView;
    public final TextView messageText;
    public final View loadingView;
    public final FrameLayout fragmentContainer;

    public StateBinding(View root) {
        super(null, root);
        // Each lookup gives null if the layout lacks that id.
        this.toolbar = root.findViewById(R.id.state_toolbar);
        this.contentView = root.findViewById(R.id.state_content);
        this.messageText = root.findViewById(R.id.state_message);
        this.loadingView = root.findViewById(R.id.state_loading);
        this.fragmentContainer = root.findViewById(R.id.state_fragment_container);
    }

    /**
     * Hands the inflater's result to the constructor, so the lookups run on that view.
     */
    public static StateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new StateBinding(inflater.inflate(R.layout.tab_container_state, parent, attachToParent));
    }
}

/*
 * View binding for the scenes result screen: the root LinearLayout, a close ImageView, and two
 * FrameLayouts for the title and subtitle, each found by ID under the inflated root.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public final class ResultBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView closeButton;
    public final FrameLayout titleContainer;
    public final FrameLayout subtitleContainer;

    public ResultBinding(LinearLayout rootLayout, ImageView closeButton, FrameLayout titleContainer, FrameLayout subtitleContainer) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.titleContainer = titleContainer;
        this.subtitleContainer = subtitleContainer;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public static ResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root. It is added to parent only
        // when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.scenes_fragment_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException unless the layout's top view is a LinearLayout; a
        // missing ID leaves its field null.
        return new ResultBinding((LinearLayout) root, root.findViewById(R.id.result_close_iv), root.findViewById(R.id.result_title_container), root.findViewById(R.id.result_subtitle_container));
    }
}

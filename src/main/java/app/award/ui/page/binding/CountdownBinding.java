/*
 * Binds the libcommon_fragment_gift_big_dialog layout: inflate creates the view tree, then the
 * constructor looks up its countdown text, close and cancel buttons and content frame once and
 * keeps them in final fields.
 */
package app.award.ui.page.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class CountdownBinding extends PlainBinding {
    public final TextView countdownText;
    public final ImageView closeButton;
    public final ImageView cancelButton;
    public final FrameLayout contentContainer;

    public CountdownBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.countdownText = root.findViewById(R.id.libcommon_fragment_gift_big_dialog_countdown_text);
        this.closeButton = root.findViewById(R.id.libcommon_fragment_gift_big_dialog_close_button);
        this.cancelButton = root.findViewById(R.id.libcommon_fragment_gift_big_dialog_cancel_button);
        // findViewById's generic result is cast on assignment, so an id that points at a view of
        // another type fails with ClassCastException here, and an absent id leaves the field null.
        this.contentContainer = root.findViewById(R.id.libcommon_fragment_gift_big_dialog_content_container);
    }

    public static CountdownBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return new CountdownBinding(null, inflater.inflate(R.layout.libcommon_fragment_gift_big_dialog, container, attachToParent));
    }
}

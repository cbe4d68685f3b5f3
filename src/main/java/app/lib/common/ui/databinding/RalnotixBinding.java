/*
 * Holds the views of a header layout, each looked up by id under the given root when the binding
 * is built. An id that is missing under that root leaves its field null.
 */
package app.lib.common.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class RalnotixBinding extends PlainBinding {
    public final ConstraintLayout imagePanel;
    public final AppCompatImageView iconImageView;
    public final AppCompatTextView labelTextView;
    public final AppCompatTextView moneyTextView;
    public final AppCompatTextView captionTextView;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View withdrawView;
    public final AppCompatButton go2RalnotixButton;

    public RalnotixBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.imagePanel = root.findViewById(R.id.libcommon_header_image_panel);
        this.iconImageView = root.findViewById(R.id.libcommon_header_icon);
        this.labelTextView = root.findViewById(R.id.libcommon_header_label);
        this.moneyTextView = root.findViewById(R.id.libcommon_header_money);
        this.captionTextView = root.findViewById(R.id.libcommon_header_caption);
        this.withdrawView = root.findViewById(R.id.libcommon_header_withdraw);
        this.go2RalnotixButton = root.findViewById(R.id.libcommon_header_go2_ralnotix);
    }
}

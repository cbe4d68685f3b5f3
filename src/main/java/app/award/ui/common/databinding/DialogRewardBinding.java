/*
 * Binds the libcommon_dialog_more_gold layout: inflate creates the view tree, then the constructor
 * looks up its gold view, reward text, countdown view and close button once and keeps them in
 * final fields.
 */
package app.award.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class DialogRewardBinding extends PlainBinding {
    public final MySelfGoldView goldView;
    public final TextView rewardText;
    public final AppCompatTextView countdownView;
    public final ImageView closeButton;

    public DialogRewardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // Lookups search only under root; an absent id leaves its field null, and an id on a view
        // of another type fails with ClassCastException at construction.
        this.goldView = root.findViewById(R.id.libcommon_dialog_more_gold_gold_view);
        this.rewardText = root.findViewById(R.id.libcommon_dialog_more_gold_reward_text);
        this.countdownView = root.findViewById(R.id.libcommon_dialog_more_gold_countdown_view);
        this.closeButton = root.findViewById(R.id.libcommon_dialog_more_gold_close_button);
    }

    public static DialogRewardBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // The binding component passed on is always null; attachToParent goes to LayoutInflater,
        // which adds the view to container when it is true.
        return new DialogRewardBinding(null, inflater.inflate(R.layout.libcommon_dialog_more_gold, container, attachToParent));
    }
}

/*
 * Binds the money task dialog layout by hand. inflate builds the view tree from
 * libcommon_dialog_money_task, and the constructor looks up the close icon, the money and progress
 * texts, the progress view and the action button once, keeping them as fields.
 */
package lib.common.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class MoneyTaskBinding extends PlainBinding {
    public final ImageView closeView;
    public final TextView moneyText;
    public final TextView progressText;
    public final CashProgressLayout progressView;
    public final AppCompatButton actionButton;

    public MoneyTaskBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById gives null for an id that is not under root, so a layout without one of
        // these ids leaves that field null.
        this.closeView = root.findViewById(R.id.libcommon_dialog_money_task_close_view);
        this.moneyText = root.findViewById(R.id.libcommon_dialog_money_task_money_text);
        this.progressText = root.findViewById(R.id.libcommon_dialog_money_task_progress_text);
        this.progressView = root.findViewById(R.id.libcommon_dialog_money_task_progress_view);
        this.actionButton = root.findViewById(R.id.libcommon_dialog_money_task_action_button);
    }

    public static MoneyTaskBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // No binding component is passed. With attachToParent true, LayoutInflater returns the
        // container, and the lookups then search the container.
        return new MoneyTaskBinding(null, inflater.inflate(R.layout.libcommon_dialog_money_task, container, attachToParent));
    }
}

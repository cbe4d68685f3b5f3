/*
 * Binds the libcommon_dialog_withdraw_cash layout. inflate inflates it, and the constructor looks
 * up its close button, two texts, money view and withdraw button by id once, keeping them in final
 * fields.
 */
package app.common.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class AdTargeting extends PlainBinding {
    public final ImageView closeButton;
    public final TextView maxAmountText;
    public final TextView withdrawText;
    public final CashProgressLayout moneyView;
    public final AppCompatButton withdrawButton;

    /**
     * Each lookup runs once, here. An id missing from root leaves its field null rather than
     * failing.
     */
    public AdTargeting(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.closeButton = root.findViewById(R.id.libcommon_dialog_withdraw_cash_close_button);
        this.maxAmountText = root.findViewById(R.id.libcommon_dialog_withdraw_cash_max_amount_text);
        this.withdrawText = root.findViewById(R.id.libcommon_dialog_withdraw_cash_withdraw_text);
        this.moneyView = root.findViewById(R.id.libcommon_dialog_withdraw_cash_money_view);
        this.withdrawButton = root.findViewById(R.id.libcommon_dialog_withdraw_cash_withdraw_button);
    }

    public static AdTargeting inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // No binding component is passed. With attachToParent true, LayoutInflater returns
        // container itself, and the ids are then searched within it.
        return new AdTargeting(null, inflater.inflate(R.layout.libcommon_dialog_withdraw_cash, container, attachToParent));
    }
}

/*
 * Binds the libcommon_dialog_red_packet layout. inflate inflates it, and the constructor resolves
 * its three texts, progress view, confirm button and close image by id into final fields.
 */
package app.common.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class FragmentHost extends PlainBinding {
    public final TextView tvMoney;
    public final TextView tvAmount;
    public final TextView tvCount;
    public final CashProgressLayout progressView;
    public final AppCompatButton btnConfirm;
    public final ImageView ivClose;

    /**
     * Each lookup runs once, at construction; an id absent from root leaves that field null.
     */
    public FragmentHost(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.tvMoney = root.findViewById(R.id.libcommon_dialog_red_packet_tv_money);
        this.tvAmount = root.findViewById(R.id.libcommon_dialog_red_packet_tv_amount);
        this.tvCount = root.findViewById(R.id.libcommon_dialog_red_packet_tv_count);
        this.progressView = root.findViewById(R.id.libcommon_dialog_red_packet_progress_view);
        this.btnConfirm = root.findViewById(R.id.libcommon_dialog_red_packet_btn_confirm);
        this.ivClose = root.findViewById(R.id.libcommon_dialog_red_packet_iv_close);
    }

    public static FragmentHost inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // No binding component is passed. With attachToParent true the inflater returns container,
        // and the ids are found inside it.
        return new FragmentHost(null, inflater.inflate(R.layout.libcommon_dialog_red_packet, container, attachToParent));
    }
}

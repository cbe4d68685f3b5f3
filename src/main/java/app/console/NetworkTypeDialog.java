/*
 * Builds an alert dialog titled from a string resource, whose message is the app proxy
 * environment's network status followed by its detail in parentheses, so status S and detail D
 * show as "S (D)". Both are read once when the dialog is created, so the text doesn't change while
 * it stays open.
 */
package app.console;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.tz.gg.appproxy.AppProxyEnv;

import app.base.common.lib.dialog.ResultDialogFragment;
import net.kandroidlua.fectspower.exy.rql.R;

// Shows the network the app sees now.
public final class NetworkTypeDialog extends ResultDialogFragment {
    public static final Companion Companion = new Companion();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppProxyEnv env = AppProxyEnv.INSTANCE;
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.console_network_type)
                .setMessage(env.getNetworkStatus() + " (" + env.getNetworkDetail() + ")")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public static final class Companion {
        public final NetworkTypeDialog newInstance() {
            return new NetworkTypeDialog();
        }
    }
}

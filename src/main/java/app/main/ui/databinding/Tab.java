/*
 * Looks up the agreement text and the confirm and cancel buttons under a given root, which inflate
 * supplies.
 */
package app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.ui.binding2.PlainBinding;
import net.kandroidlua.fectspower.exy.rql.R;

/** Binding of the agreement confirm dialog. */
public final class Tab extends PlainBinding {
    public final TextView agreementView;
    public final Button confirmButton;
    public final Button cancelButton;

    public Tab(View root) {
        super(null, root);
        this.agreementView = root.findViewById(R.id.agreement_confirm_text);
        this.confirmButton = root.findViewById(R.id.agreement_confirm_ok);
        this.cancelButton = root.findViewById(R.id.agreement_confirm_cancel);
    }

    public static Tab inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to the inflater, which returns parent instead of the new
        // layout when it is true, so the lookups then start from parent.
        return new Tab(inflater.inflate(R.layout.open_dialog_agreement_confirm, parent, attachToParent));
    }
}

/*
 * Binding for the confirm dialog layout. It holds the message text and the confirm and cancel
 * buttons, can inflate the layout itself, and offers setters for the message and the confirm
 * button's text.
 */
package app.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class ConfirmDialogBinding extends PlainBinding {
    public final TextView messageText;
    public final TextView confirmButton;
    public final TextView cancelButton;

    /**
     * Each view is found by id under root; a missing id leaves that field null.
     */
    public ConfirmDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.messageText = root.findViewById(R.id.scenes_dialog_confirm_message_tv);
        this.confirmButton = root.findViewById(R.id.scenes_dialog_confirm_ok_btn);
        this.cancelButton = root.findViewById(R.id.scenes_dialog_confirm_cancel_btn);
    }

    /**
     * The binding component is null. With attachToParent true, LayoutInflater returns parent
     * rather than the new layout, so the root is parent and the id lookups search all of parent's
     * children.
     */
    public static ConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ConfirmDialogBinding(null, inflater.inflate(R.layout.scenes_dialog_confirm, parent, attachToParent));
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    public void setButtonText(String text) {
        // Only the confirm button's text can be set here; cancelButton has no setter.
        confirmButton.setText(text);
    }
}

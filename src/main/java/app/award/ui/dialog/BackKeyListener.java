package app.award.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/* Consumes the back key (key code 4) so the dialog cannot be dismissed with it. */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == 4;
    }
}

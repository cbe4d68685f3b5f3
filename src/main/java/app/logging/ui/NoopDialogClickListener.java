/*
 * Click listener that does nothing; its shared INSTANCE serves as a negative dialog button that
 * only dismisses.
 */
package app.logging.ui;

import android.content.DialogInterface;

public final class NoopDialogClickListener
    implements DialogInterface.OnClickListener {
  public static final NoopDialogClickListener INSTANCE = new NoopDialogClickListener();

  public NoopDialogClickListener() {
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int n) {
  }
}

/*
 * On popup dismissal, logs an analytics event and re-enables the anchor icon after a 200 ms delay.
 */
package app.logging.ui;

import android.widget.ImageView;
import android.widget.PopupWindow;

import app.base.lib.config.constants.Strings;
import app.main.core.ui.screens.Analytics;

public final class PopupDismissListener
    implements PopupWindow.OnDismissListener {
  public final ImageView val$view;

  public PopupDismissListener(ImageView view) {
    this.val$view = view;
  }

  @Override
  public final void onDismiss() {
    Analytics.Companion.getInstance().log(Strings.INSTANCE.popupDismissEvent());
    // The delay keeps the icon disabled briefly after closing, so it cannot reopen the popup
    // within 200 ms.
    this.val$view.postDelayed(new Runnable() {

      @Override
      public final void run() {
        PopupDismissListener.this.val$view.setEnabled(true);
      }
    }, 200L);
  }
}

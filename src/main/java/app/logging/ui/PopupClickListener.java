/*
 * Toggles a settings popup from its anchor icon. A click while the popup is hidden logs a show
 * event, opens it at the icon and disables the icon. A click while it is showing logs a close
 * event and dismisses it.
 */
package app.logging.ui;

import android.view.View;
import android.widget.ImageView;

import app.base.lib.config.constants.Strings;
import app.main.core.ui.screens.Analytics;
import app.main.core.ui.screens.lockscreen.popup.SimplePopup;

public final class PopupClickListener
    implements View.OnClickListener {
  public final SimplePopup val$popupWindow;
  public final ImageView val$view;

  public PopupClickListener(SimplePopup popupWindow, ImageView view) {
    this.val$popupWindow = popupWindow;
    this.val$view = view;
  }

  @Override
  public final void onClick(View view2) {
    if (!this.val$popupWindow.isShowing() ) {
      Analytics.Companion.getInstance().log(Strings.INSTANCE.popupShowEvent());
      this.val$popupWindow.showAtAnchor(this.val$view, 2, 0);
      // The icon stays disabled until PopupDismissListener re-enables it after the popup closes.
      this.val$view.setEnabled(false);
    } else {
      Analytics.Companion.getInstance().log(Strings.INSTANCE.popupCloseEvent());
      this.val$popupWindow.dismiss();
    }
  }
}

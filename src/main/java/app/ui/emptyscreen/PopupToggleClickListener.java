/*
 * Toggles the shared SimplePopup from its anchor image and logs an open or close event on each
 * click. When the popup is not showing, it is shown at the anchor with offsets 2 and 0 and the
 * anchor is disabled. When it is showing, it is dismissed, and PopupDismissListener later enables
 * the anchor again.
 */
package app.ui.emptyscreen;

import android.view.View;
import android.widget.ImageView;

import app.base.common.data.strings.StringDecoder;
import app.fragment.factory2.ScreenConfig;
import app.main.core.ui.screens.lockscreen.popup.SimplePopup;

// Opens the popup at the anchor, or closes it when it is already showing.
public final class PopupToggleClickListener implements View.OnClickListener {
    public final SimplePopup popup;
    public final ImageView anchor;

    public PopupToggleClickListener(SimplePopup popup, ImageView anchor) {
        this.popup = popup;
        this.anchor = anchor;
    }

    @Override
    public final void onClick(View view) {
        if (!popup.isShowing()) {
            ScreenConfig.prefsFactory().track(StringDecoder.INSTANCE.getPopupOpenEvent());
            popup.showAtAnchor(anchor, 2, 0);
            anchor.setEnabled(false);
        } else {
            ScreenConfig.prefsFactory().track(StringDecoder.INSTANCE.getPopupCloseEvent());
            popup.dismiss();
        }
    }
}

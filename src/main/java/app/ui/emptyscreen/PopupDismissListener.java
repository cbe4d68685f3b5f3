/*
 * Logs a popup-dismiss event, then re-enables the anchor image 200 ms after the popup closes. It
 * pairs with PopupToggleClickListener, which disables the anchor when the popup opens.
 */
package app.ui.emptyscreen;

import android.widget.ImageView;
import android.widget.PopupWindow;

import app.base.common.data.strings.StringDecoder;
import app.fragment.factory2.ScreenConfig;

// Re-enables the anchor shortly after the popup closes.
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ImageView anchor;

    public PopupDismissListener(ImageView anchor) {
        this.anchor = anchor;
    }

    @Override
    public final void onDismiss() {
        ScreenConfig.prefsFactory().track(StringDecoder.INSTANCE.getPopupDismissEvent());
        // The runnable is posted on the anchor, so it runs on that view's UI thread once the delay
        // passes.
        anchor.postDelayed(new Runnable() {
            @Override
            public final void run() {
                PopupDismissListener.this.anchor.setEnabled(true);
            }
        }, 200L);
    }
}

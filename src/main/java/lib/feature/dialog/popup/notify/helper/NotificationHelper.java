/*
 * Shared helper that cancels a posted notification by id through the app context, skipping
 * negative ids. It also exposes ID_EXTRA, a string decoded once when the class loads.
 */
package lib.feature.dialog.popup.notify.helper;

import androidx.core.app.NotificationManagerCompat;

import app.base.AppContextHolder;
import app.strings.StringDecoder;

public final class NotificationHelper {
    public static final NotificationHelper INSTANCE = new NotificationHelper();
    public static final String ID_EXTRA = StringDecoder.decode(new byte[]{}, 1);

    public final String getIdExtra() {
        return ID_EXTRA;
    }

    public final void cancel(int id) {
        if (id >= 0) {
            NotificationManagerCompat.from(AppContextHolder.INSTANCE.getContext()).cancel(id);
        }
    }
}

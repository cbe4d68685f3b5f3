/*
 * Builds an intent whose data URI carries this application's own package name and starts it from
 * the application context.
 */
package app.ui.util;

import android.content.Intent;
import android.net.Uri;

import app.context.AppContext;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

public final class AppSettingsOpener {
    public static final AppSettingsOpener INSTANCE = new AppSettingsOpener();

    static {
        StringDecoder.decode(new byte[]{}, 139);
    }

    public final void openAppSettings() {
        Intent intent = new Intent(ByteStringDecoder.decode(new byte[]{}, 10));
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs in order
        // to start an activity.
        intent.addFlags(268435456);
        intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, 90), AppContext.getApplication().getPackageName(), null));
        AppContext.getAppContext().startActivity(intent);
    }
}

/*
 * Singleton that opens two fixed destinations through RouteNavigator.navigateWithExtra. Each
 * method passes its own decoded route and extra value, so the Context used to launch is the only
 * input.
 */
package app.nav.routing;

import android.content.Context;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsLauncher {
    public static final SettingsLauncher INSTANCE = new SettingsLauncher();

    public final void openStorageSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 70));
        RouteNavigator.navigateWithExtra(context, StringDecoder.decode(new byte[]{}, 32), StringDecoder2.decode(new byte[]{}, 31));
    }

    public final void openPermissionSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 235));
        RouteNavigator.navigateWithExtra(context, StringDecoder2.decode(new byte[]{}, 10), StringDecoder.decode(new byte[]{}, 154));
    }
}

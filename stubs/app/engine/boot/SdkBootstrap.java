// Stand-in for the host engine's SDK bootstrap (plugin API): boot keeps the context; the SDK is enabled once booted.
package app.engine.boot;

import android.content.Context;

public final class SdkBootstrap {
    public static volatile Context context;

    public static void boot(Context context) {
        SdkBootstrap.context = context.getApplicationContext();
    }

    public static boolean isEnabled(Object holder) {
        return context != null;
    }
}

// Stand-in for the host engine's intent router (plugin API): route broadcasts the intent; dispatch keeps what the host hands in.
package app.engine.info.intent;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class IntentRouter {
    public static final List<Intent> dispatched = new ArrayList<>();

    public static void route(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }

    public static void dispatch(Context context, Intent intent) {
        dispatched.add(intent);
    }
}

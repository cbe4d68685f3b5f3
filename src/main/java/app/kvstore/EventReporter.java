package app.kvstore;

import android.content.Context;

import analytics.throttle.EventDispatcher;
import app.base.lib.common.platform.context.ContextProvider;

public final class EventReporter {
    public static final EventReporter shared = new EventReporter();

    private final Context getContext() {
        return ContextProvider.Companion.getContext();
    }


    public final void reportLaunch(String clientID) {
        O0OO00.oO0oOOo0.oO0O0ooO<String, String> data = new O0OO00.oO0oOOo0.oO0O0ooO<>();
        data.put(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 161), clientID);
        EventDispatcher.INSTANCE.track(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 46), data);

        data.clear();
    }

    public final void reportPause(String clientID) {
        O0OO00.oO0oOOo0.oO0O0ooO<String, String> data = new O0OO00.oO0oOOo0.oO0O0ooO<>();
        data.put(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 87), clientID);
        EventDispatcher.INSTANCE.track(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 218), data);

        data.clear();
    }

    public final void reportResume(String clientID) {
        O0OO00.oO0oOOo0.oO0O0ooO<String, String> data = new O0OO00.oO0oOOo0.oO0O0ooO<>();
        data.put(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 117), clientID);
        EventDispatcher.INSTANCE.track(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 141), data);

        data.clear();
    }

    public final void reportStop(String clientID) {
        O0OO00.oO0oOOo0.oO0O0ooO<String, String> data = new O0OO00.oO0oOOo0.oO0O0ooO<>();
        data.put(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 167), clientID);
        EventDispatcher.INSTANCE.track(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 49), data);

        data.clear();
    }
}

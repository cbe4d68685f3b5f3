package app.prefs2;

import android.content.Context;

import app.analytics.AnalyticsDispatcher;
import app.core.context.AppContextHolder;

/**
 * Reports named events carrying five attribute values.
 */
public final class EventReporter {

    public static final EventReporter INSTANCE = new EventReporter();

    /** Shared application Context. */
    private final Context getAppContext() {
        return AppContextHolder.instance.getContext();
    }

    /**
     * Dispatches an event with the given attribute values.
     */
    public final void report(
            String id,
            String category,
            String param,
            String kind,
            String valueStr
    ) {
        // Guard against null values supplied by caller
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(id,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 72));
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(category,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 42));
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(param,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 227));
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(kind,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 235));
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(valueStr,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 63));

        O0OO00.oO0oOOo0.oO0O0ooO<String, String> attributes = new O0OO00.oO0oOOo0.oO0O0ooO<>();

        // Attribute keys
        attributes.put(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 51), id);
        attributes.put(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 126), category);
        attributes.put(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 78), param);
        attributes.put(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 73), kind);
        attributes.put(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 169), valueStr);

        AnalyticsDispatcher.instance.track(
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 240),
                attributes
        );

        // Clean up transient holder structure
        attributes.clear();
    }
}

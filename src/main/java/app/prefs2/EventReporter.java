/*
 * Builds a five-entry attribute map from the caller's strings and sends it as one named event
 * through the shared EventDispatcher. Callers go through the singleton INSTANCE, and report checks
 * every argument for null before building anything.
 */
package app.prefs2;

import android.content.Context;

import analytics.throttle.EventDispatcher;
import app.base.AppContextHolder;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import androidx.collection.ArrayMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports named events carrying five attribute values.
 */
public final class EventReporter {

    /**
     * The class keeps no per-call state in fields, so one shared instance serves all callers.
     */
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
        Intrinsics.checkNotNullParameter(id,
                StringDecoder2.decode(new byte[]{}, 72));
        // Together with the check above, these throw on the first null argument, before the map is
        // built or any event is sent.
        Intrinsics.checkNotNullParameter(category,
                StringDecoder.decode(new byte[]{}, 42));
        Intrinsics.checkNotNullParameter(param,
                StringDecoder2.decode(new byte[]{}, 227));
        Intrinsics.checkNotNullParameter(kind,
                StringDecoder2.decode(new byte[]{}, 235));
        Intrinsics.checkNotNullParameter(valueStr,
                StringDecoder.decode(new byte[]{}, 63));

        // A new local map is made on each call, so separate reports never share one attribute map.
        ArrayMap<String, String> attributes = new ArrayMap<>();

        // Attribute keys
        attributes.put(StringDecoder.decode(new byte[]{}, 51), id);
        attributes.put(StringDecoder.decode(new byte[]{}, 126), category);
        attributes.put(StringDecoder2.decode(new byte[]{}, 78), param);
        attributes.put(StringDecoder.decode(new byte[]{}, 73), kind);
        attributes.put(StringDecoder.decode(new byte[]{}, 169), valueStr);

        // All five entries are in place here, and the map is cleared only after track returns.
        EventDispatcher.INSTANCE.track(
                StringDecoder2.decode(new byte[]{}, 240),
                attributes
        );

        // Clean up transient holder structure
        attributes.clear();
    }
}

/*
 * Forwards tracking events and log messages to a shared list of TrackingListener instances, and is
 * itself a TrackingListener. The static dispatch checks its arguments for null and then calls the
 * singleton's track, which loops over the list. addListener refuses a listener that is an instance
 * of the class of any listener already registered, and logs the refusal. The list is
 * copy-on-write, so delivery loops work on a snapshot while listeners are added.
 */
package analytics.throttle;

import app.strings.codec.ByteStringDecoder;
import app.codec.ByteTextDecoder;
import app.file.opener.TrackingListener;
import app.logging.Logger;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import runtime.checks.Preconditions;

public final class EventDispatcher implements TrackingListener {

    public static final EventDispatcher INSTANCE = new EventDispatcher();

    public static final List<TrackingListener> listeners = new CopyOnWriteArrayList<>();

    public static final void dispatch(String event, Map<String, String> params) {
        Preconditions.requireNonNullValue(event, ByteTextDecoder.decode(new byte[]{}, 78));
        Preconditions.requireNonNullValue(params, ByteStringDecoder.decode(new byte[]{}, 140));
        INSTANCE.track(event, params);
    }

    public final void addListener(TrackingListener listener) {
        Preconditions.requireNonNullValue(listener, ByteTextDecoder.decode(new byte[]{}, 207));
        // The iterator doubles as a found flag: it becomes null when the scan ends without a match
        // and stays non-null when a match breaks the loop.
        Iterator<TrackingListener> iterator = listeners.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                iterator = null;
                break;
            }
            Object next = iterator.next();
            TrackingListener trackingListener = (TrackingListener) next;
            // The test uses the registered listener's class, so an instance of a subclass of a
            // registered type is also refused, while a superclass instance is still accepted.
            if (trackingListener.getClass().isInstance(listener)) {
                break;
            }
        }

        // A listener of the same type is already registered
        if (iterator != null) {
            Logger.log(ByteTextDecoder.decode(new byte[]{}, 196) + listener.getClass() + "}");
            return;
        }

        listeners.add(listener);
    }

    @Override
    public void track(String event, Map<String, String> params) {
        Preconditions.requireNonNullValue(event, ByteStringDecoder.decode(new byte[]{}, 211));
        Preconditions.requireNonNullValue(params, ByteTextDecoder.decode(new byte[]{}, 237));
        // Listeners run in the order they were added, and an exception from one stops delivery to
        // the rest.
        for (TrackingListener listener : listeners) {
            listener.track(event, params);
        }
    }

    @Override
    public void log(String message) {
        Preconditions.requireNonNullValue(message, ByteStringDecoder.decode(new byte[]{}, 47));
        for (TrackingListener listener : listeners) {
            listener.log(message);
        }
    }
}

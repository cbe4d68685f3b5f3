package app.dispatch.request;

import app.ads.host.DispatchResult;
import app.ads.host.NativeAdWrapper;
import app.cache.table.entry.Pair;
import app.strings.StringDecoder2;

/**
 * Describes a request handler that obtains an ad wrapper for a request entry.
 */
public interface Dispatcher {
    Pair getRequest();

    int getTimeout();

    int getPriority();

    void setCall(NativeAdWrapper call);

    /** Deliver call result (success or failure) and optional message. */
    void dispatch(DispatchResult result, String message);

    /**
     * Default-argument bridge for {@link Dispatcher#dispatch}.
     */
    final class DispatcherDefaults {
        public static void sendDefault(
                Dispatcher dispatcher,
                DispatchResult result,
                String message,
                int mask,
                Object handler) {
            if (handler != null) throw new UnsupportedOperationException(StringDecoder2.decode(new byte[] {}, 86));
            // Bit 2 of the mask replaces the message with an empty string
            if ((mask & 2) != 0) message = "";
            dispatcher.dispatch(result, message);
        }
    }
}

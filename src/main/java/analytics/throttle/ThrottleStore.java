/*
 * Stores one timestamp under a decoded key and gates sending: for one specific channel it requires
 * a saved timestamp above 1000, and any other channel may always send.
 */
package analytics.throttle;

import app.strings.codec.ByteStringDecoder;
import app.codec.ByteTextDecoder;
import app.storage.prefs.EventPrefs;
import runtime.checks.Preconditions;

public final class ThrottleStore {

    public static final ThrottleStore INSTANCE = new ThrottleStore();

    public final void saveTimestamp(long time) {
        EventPrefs.INSTANCE.putLong(ByteTextDecoder.decode(new byte[]{}, 119), time);
    }

    public final long loadTimestamp() {
        return EventPrefs.INSTANCE.getLong(ByteTextDecoder.decode(new byte[]{}, 119), 0L);
    }

    public final boolean canSend() {
        boolean isOfficial = Preconditions.isEqual(ByteStringDecoder.decode(new byte[]{}, 193), AppProxy.INSTANCE.getChannel());

        if (!isOfficial) return true;

        long lastTimestamp = loadTimestamp();
        // loadTimestamp defaults to 0, so with nothing saved this returns false.
        return lastTimestamp > 1000;
    }
}

/*
 * Keeps a persisted event count and a timestamp in EventPrefs under two keys. recordEvent reads
 * both through getState and always stores count plus one. It refreshes the time only while the
 * stored value is below 3000, which includes the unset default 0, or lies within 3000 ms of now.
 * Once that window lapses, the timestamp stays fixed. ThrottleState is an immutable snapshot with
 * value equality.
 */
package analytics.throttle;

import app.strings.codec.ByteStringDecoder;
import app.codec.ByteTextDecoder;
import app.storage.prefs.EventPrefs;
import app.strings.StringDecoder;

public final class EventThrottle {

    public static final EventThrottle INSTANCE = new EventThrottle();
    public static final String COUNT_KEY = StringDecoder.INSTANCE.throttleCountKey();
    public static final String TIME_KEY = StringDecoder.INSTANCE.throttleTimeKey();

    public static final class ThrottleState {

        public final int count;
        public final long timestamp;

        public ThrottleState(int count, long timestamp) {
            this.count = count;
            this.timestamp = timestamp;
        }

        public final boolean isWithinWindow() {
            // Example: a stored 0 gives true, now minus 2000 gives true, and now minus 5000 gives
            // false; abs also lets a timestamp slightly in the future count as inside.
            return timestamp < 3000 || Math.abs(System.currentTimeMillis() - timestamp) < 3000;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ThrottleState)) return false;
            ThrottleState other = (ThrottleState) o;
            if (count != other.count || timestamp != other.timestamp) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = count;
            // Combines both fields that equals compares, so equal states hash alike.
            result = 31 * result + Long.hashCode(timestamp);
            return result;
        }

        public final long getTimestamp() {
            return timestamp;
        }

        public final int getCount() {
            return count;
        }

        @Override
        public String toString() {
            return ByteStringDecoder.decode(new byte[]{}, 252) + count + ByteTextDecoder.decode(new byte[]{}, 128) + timestamp + ByteTextDecoder.decode(new byte[]{}, 53);
        }
    }

    public final void recordEvent() {
        ThrottleState state = getState();
        // The count grows on every call, inside the window or not, so a stored 4 becomes 5.
        EventPrefs.INSTANCE.putInt(COUNT_KEY, state.getCount() + 1);

        // The stored time is only refreshed while it is unset or within 3 s of now
        if (state.getTimestamp() >= 3000 && Math.abs(System.currentTimeMillis() - state.getTimestamp()) >= 3000) {
            return;
        }
        // Each refresh moves the stored time to now, so events less than 3 s apart keep extending
        // the window.
        EventPrefs.INSTANCE.putLong(TIME_KEY, System.currentTimeMillis());
    }

    public final ThrottleState getState() {
        // Keys that are missing read as 0 for both fields.
        return new ThrottleState(
                EventPrefs.INSTANCE.getInt(COUNT_KEY, 0),
                EventPrefs.INSTANCE.getLong(TIME_KEY, 0)
        );
    }
}

/*
 * Tracks a time until which the splash is suppressed. suppressFor sets that time relative to now,
 * and isSuppressed checks it against the current time.
 */
package app.sdk.core.proxy.splash;

public final class SplashState {
    public static volatile long suppressedUntil;

    public static final void suppressFor(long millis) {
        // Each call replaces the previous time, so a shorter later call shortens the suppression;
        // 0 or a negative value ends it at once.
        suppressedUntil = System.currentTimeMillis() + millis;
    }

    public static final boolean isSuppressed() {
        return System.currentTimeMillis() < suppressedUntil;
    }
}

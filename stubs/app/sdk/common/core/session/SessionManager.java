// Stand-in for the host SDK's session manager: counts the resets it is asked for.
package app.sdk.common.core.session;

public final class SessionManager {
    public static final SessionManager INSTANCE = new SessionManager();
    public int resets;

    public void reset() {
        resets++;
    }
}

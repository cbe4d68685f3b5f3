/*
 * Lists the states an ad dispatch can report and maps some of them to the CacheAction events that
 * are passed on.
 */
package app.ads.host;

import app.cache.table.entry.CacheAction;

public enum DispatchResult {
    IDLE, REQUESTED, STARTED, LOADED, PRELOADED, SHOWN, IMPRESSION, CLOSED, TIMED_OUT, REMOVED,
    STATUS, MESSAGE, SHOW, HIDE, PAUSE, RESUME, CLOSE, RELEASE, DESTROY, OPENED, SUCCESS, FAILED, CANCELLED, DISMISSED, DEFERRED, IGNORED;

    // The event a load or show state hands to the caller's callback; states in between hand none.
    public final CacheAction asAction() {
        switch (this) {
            case LOADED:
            // LOADED and PRELOADED both map to COMPLETED, so a caller cannot tell a preload from a
            // load by the action alone.
            case PRELOADED:
                return CacheAction.COMPLETED;
            case SHOWN:
            case IMPRESSION:
                return CacheAction.SHOWN;
            // STATUS, not SHOW or OPENED, is the state reported as a click.
            case STATUS:
                return CacheAction.CLICK;
            case CLOSED:
                return CacheAction.CLOSED;
            case FAILED:
                return CacheAction.FAILED;
            case CANCELLED:
                return CacheAction.ABORTED;
            case TIMED_OUT:
                return CacheAction.TIMEOUT;
            case DISMISSED:
                return CacheAction.DISMISSED;
            // Every other state, such as IDLE, REQUESTED, SHOW or OPENED, returns null, so callers
            // must skip a null action.
            default:
                return null;
        }
    }
}

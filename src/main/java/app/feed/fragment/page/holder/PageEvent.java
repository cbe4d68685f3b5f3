/*
 * Four page events: entering, leaving, pausing and resuming a page.
 */
package app.feed.fragment.page.holder;

public enum PageEvent {
    ENTER,
    LEAVE,
    PAUSE,
    RESUME
}

/*
 * Callback that signals a navigation step is done.
 */
package app.main.flow.opener.callback;

public interface NavCallback {
    void onDone();
}

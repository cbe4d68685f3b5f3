/*
 * A single callback, onHostStop, with no arguments.
 */
package lib.feature.dialog.popup.content.api;

public interface StopAware {
    void onHostStop();
}

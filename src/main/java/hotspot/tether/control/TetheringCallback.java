/*
 * Two no-argument callbacks, one for a start and one for a failure.
 */
package hotspot.tether.control;

public interface TetheringCallback {
    void onStarted();

    void onFailed();
}

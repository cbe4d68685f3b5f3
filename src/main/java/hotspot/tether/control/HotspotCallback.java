/*
 * Declares an abstract pair of start and stop hooks for subclasses to implement.
 */
package hotspot.tether.control;

public abstract class HotspotCallback {
    public abstract void start();
    public abstract void stop();
}

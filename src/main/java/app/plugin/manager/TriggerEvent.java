/*
 * Marker interface with no methods for trigger event types.
 */
package app.plugin.manager;

public interface TriggerEvent {
}

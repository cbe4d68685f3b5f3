/*
 * Empty marker interface; EventChannel.register accepts any implementing type.
 */
package app.data.event;

public interface Event {
}

/*
 * Receives one value each time its channel delivers an event.
 */
package eventbus.core.api.observer;

public interface EventObserver<T> {
    void onEvent(T value);
}

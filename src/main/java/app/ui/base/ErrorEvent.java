/*
 * A UI event that carries an error message, with no payload for the base event.
 */
package app.ui.base;

public final class ErrorEvent extends UiEvent {

    public final String message;

    public ErrorEvent(String message) {
        super(null);
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }
}

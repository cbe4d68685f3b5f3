/*
 * Wraps a value in one of three nested outcomes, Success, Failure or Loading, where only Failure
 * adds a message; no flag is stored, so an outcome's kind is known only from its subclass.
 */
package app.base.core.kit.ui.state;

public abstract class Result<T> {
    public final T value;

    public Result(T value) {
        this.value = value;
    }

    public final T getValue() {
        return value;
    }

    public static final class Success<T> extends Result<T> {
        public Success(T value) {
            super(value);
        }
    }

    public static final class Failure<T> extends Result<T> {
        public final String message;

        public Failure(String message, T value) {
            super(value);
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }
    }

    public static final class Loading<T> extends Result<T> {
        public Loading(T value) {
            super(value);
        }
    }
}

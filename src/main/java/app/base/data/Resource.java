/*
 * Wraps data in one of three nested states, Success, Error with a message, or Loading; isSuccess
 * and isLoading test the subclass with instanceof, and both are false for an Error.
 */
package app.base.data;

public abstract class Resource<T> {
    public final T data;

    public Resource(T data) {
        this.data = data;
    }

    public final T getData() {
        return data;
    }

    public final boolean isSuccess() {
        return this instanceof Success;
    }

    public final boolean isLoading() {
        return this instanceof Loading;
    }

    public static final class Success<T> extends Resource<T> {
        public Success(T data) {
            super(data);
        }
    }

    public static final class Error<T> extends Resource<T> {
        public final String message;

        /**
         * An Error still keeps its data, which may be null.
         */
        public Error(String message, T data) {
            super(data);
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }
    }

    public static final class Loading<T> extends Resource<T> {
        public Loading(T data) {
            super(data);
        }
    }
}

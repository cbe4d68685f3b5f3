/*
 * Wraps a result of type T with a status of success, error or loading, plus an error code and
 * message. The Companion factories build each kind, filling the fields that status does not use
 * with 0 or null.
 */
package app.core.module.callback;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Resource<T> {
    public static final Companion Companion = new Companion(null);
    /**
     * Instances built through the factories hold one of these three status values, which
     * isSuccess, isError and isLoading compare against.
     */
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_ERROR = 1;
    public static final int STATUS_LOADING = 2;

    public final int status;
    public final T data;
    public final int code;
    public final String message;

    public Resource(int status, T data, int code, String message) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    public final int getStatus() {
        return status;
    }

    public final T getData() {
        return data;
    }

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }

    public final boolean isError() {
        return status == STATUS_ERROR;
    }

    public final boolean isLoading() {
        return status == STATUS_LOADING;
    }

    @Override
    public String toString() {
        return "Resource(status=" + status + ", data=" + data + ", code=" + code + ", message=" + message + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> Resource<T> success(T data) {
            return new Resource<>(STATUS_SUCCESS, data, 0, null);
        }

        /**
         * For example error(404, "missing") gives status 1, null data, code 404 and message
         * "missing", and isError() returns true.
         */
        public final <T> Resource<T> error(int code, String message) {
            return new Resource<>(STATUS_ERROR, null, code, message);
        }

        public final <T> Resource<T> loading(T data) {
            return new Resource<>(STATUS_LOADING, data, 0, null);
        }

        // Kotlin default-argument bridge: bit 1 leaves the code at -1.
        public static Resource error$default(Companion companion, int code, String message, int mask, Object marker) {
            // With mask 0 the passed code is kept, so error$default(c, 7, "x", 0, null) gives code
            // 7.
            if ((mask & 1) != 0) {
                code = -1;
            }
            return companion.error(code, message);
        }
    }
}

/*
 * Unchecked exception that carries a numeric code with its message, which callers read through the
 * public field or getCode.
 */
package app.config.online;

public final class ApiException extends IllegalStateException {
    public final int code;

    public ApiException(String message, int code, String status) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}

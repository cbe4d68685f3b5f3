/*
 * IllegalStateException carrying an integer code alongside its message, fixed at construction.
 */
package app.core.main.opener;

public final class BaseAdController extends IllegalStateException {
    public final int code;

    public BaseAdController(int code, String message) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}

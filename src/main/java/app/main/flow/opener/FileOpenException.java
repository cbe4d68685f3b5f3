/*
 * Unchecked exception that carries an int code beside its message, for callers to branch on.
 */
package app.main.flow.opener;

public final class FileOpenException extends RuntimeException {
    public final int code;

    public FileOpenException(int code, String message) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}

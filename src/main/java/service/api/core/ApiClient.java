/*
 * Holds one process-wide error listener; volatile, so a listener set on one thread is seen by
 * others.
 */
package service.api.core;

public final class ApiClient {
    public static volatile ErrorListener errorListener;

    public static final void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }
}

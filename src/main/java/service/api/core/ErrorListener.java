/*
 * Receives an error's text description together with the exception behind it.
 */
package service.api.core;

public interface ErrorListener {
    void onError(String description, Exception exception);
}

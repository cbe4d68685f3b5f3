/*
 * String key-value storage contract whose getString declares NoSuchElementException.
 */
package app.ads.request;

import java.util.NoSuchElementException;

public interface KeyValueStore {
    void putString(String key, String value);

    String getString(String key) throws NoSuchElementException;
}

/*
 * A concurrent map of config strings; null keys and values throw.
 */
package app.remote.core.config.api.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdConfig {
    public final Map<String, String> values = new ConcurrentHashMap<>();
}

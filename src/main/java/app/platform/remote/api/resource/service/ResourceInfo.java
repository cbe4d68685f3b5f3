/*
 * Immutable key and value pair; the constructor accepts any values, null included.
 */
package app.platform.remote.api.resource.service;

public final class ResourceInfo {
    public final String key;
    public final String value;

    public ResourceInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }
}

/*
 * Immutable holder of a last-check time, a version, a path and a cacheDirs string. All four are
 * boxed types, so each may be null.
 */
package app.storage.paths.model;

/**
 * Of the four values, only version has a getter; the rest are read through the public fields.
 */
public final class CacheEntry {
    public final Long lastCheck;
    public final Integer version;
    public final String path;
    public final String cacheDirs;

    public CacheEntry(Long lastCheck, Integer version, String path, String cacheDirs) {
        this.lastCheck = lastCheck;
        this.version = version;
        this.path = path;
        this.cacheDirs = cacheDirs;
    }

    public final Integer getVersion() {
        return this.version;
    }
}

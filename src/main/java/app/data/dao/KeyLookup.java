/*
 * Declares a single lookup that returns the CacheEntry for a tag string.
 */
package app.data.dao;

import app.storage.paths.model.CacheEntry;

public interface KeyLookup {

    CacheEntry findByKey(String cacheTag);
}

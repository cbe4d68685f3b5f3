/*
 * One row read from the cache table: its key and content, with the write time handed to the
 * app.cache.json.CacheEntry base.
 */
package app.base.cache;

public final class CacheEntry extends app.cache.json.CacheEntry {
    public final String key;
    public final String content;

    public CacheEntry(String key, String content, long timestamp) {
        super(timestamp);
        this.key = key;
        this.content = content;
    }

    public final String getKey() {
        return key;
    }

    public final String getContent() {
        return content;
    }
}

/*
 * Declares three reads that return lists of CacheRecord: one matching a list of keys, one loading
 * every row, and one matching a list of values.
 */
package app.data.dao;

import app.storage.paths.model.CacheRecord;

import java.util.List;

public interface EntryRepository {

    List<CacheRecord> findByKeys(List<String> keys);

    List<CacheRecord> loadAll();

    List<CacheRecord> findByValues(List<String> values);
}

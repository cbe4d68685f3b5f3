package app.junk2;

import app.storage.paths.model.CacheRecord;

public final class ByteStrings {
    public static final ByteStrings Companion = new ByteStrings();

    // A record's file path relative to the storage root.
    public final String getRelativePath(CacheRecord record) {
        return record.getLocalPath();
    }
}

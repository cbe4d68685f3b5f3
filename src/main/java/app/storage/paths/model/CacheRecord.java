/*
 * Record describing one item: id, URL, title, width and height, MIME type, local path, checksum,
 * level and note. Every field is a boxed or reference type, so each may be null.
 */
package app.storage.paths.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CacheRecord {
    public final Long id;
    public final String url;
    public final String title;
    public final Integer width;
    public final Integer height;
    public final String mimeType;
    /**
     * localPath and checksum are the only fields that are not final, so they can be filled in or
     * replaced after construction through their setters.
     */
    public String localPath;
    public String checksum;
    public final Integer level;
    public final String note;

    public CacheRecord(Long id, String url, String title, Integer width, Integer height, String mimeType,
                       String localPath, String checksum, Integer level, String note) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.localPath = localPath;
        this.checksum = checksum;
        this.level = level;
        this.note = note;
    }

    // Each bit set in mask gives the matching argument its default value (null).
    public CacheRecord(Long id, String url, String title, Integer width, Integer height, String mimeType,
                       String localPath, String checksum, Integer level, String note, int mask,
                       DefaultConstructorMarker marker) {
        // Bit n of mask, counted from 0, nulls the n-th argument. Example: mask 513, which is 512
        // + 1, nulls id and note whatever values were passed; mask 0 keeps every argument; the
        // marker only picks this overload.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : url, (mask & 4) != 0 ? null : title,
                (mask & 8) != 0 ? null : width, (mask & 16) != 0 ? null : height,
                (mask & 32) != 0 ? null : mimeType, (mask & 64) != 0 ? null : localPath,
                (mask & 128) != 0 ? null : checksum, (mask & 256) != 0 ? null : level,
                (mask & 512) != 0 ? null : note);
    }

    /**
     * Getters exist for only some fields; id, level and note are read through the public fields.
     */
    public final String getUrl() {
        return this.url;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getWidth() {
        return this.width;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getLocalPath() {
        return this.localPath;
    }

    public final void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public final String getChecksum() {
        return this.checksum;
    }

    public final void setChecksum(String checksum) {
        this.checksum = checksum;
    }
}

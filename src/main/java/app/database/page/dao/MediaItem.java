/*
 * Describes one media entry: name, url, mimeType, path, size, duration and an icon that may be
 * null. Every value is set once in the constructor and then only read. Equality and hashing cover
 * all seven fields, so two items match only when every value, including the icon, matches.
 */
package app.database.page.dao;

import android.graphics.drawable.Drawable;

import app.strings.codec.core.bytes.PrimaryStringDecoder;
import app.strings.codec.core.bytes.SecondaryStringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItem {
    public final long size;

    public final long duration;

    public final String path;

    public final String name;

    public final String url;

    public final String mimeType;

    public final Drawable icon;

    public MediaItem(String name, String url, String mimeType, long size, Drawable icon, long duration, String path) {
        // Only the four strings are checked for null; icon may be null, and size and duration
        // accept any long, including negatives.
        Intrinsics.checkNotNullParameter(name, SecondaryStringDecoder.decode(new byte[]{}, 128));
        Intrinsics.checkNotNullParameter(url, SecondaryStringDecoder.decode(new byte[]{}, 154));
        Intrinsics.checkNotNullParameter(mimeType, PrimaryStringDecoder.decode(new byte[]{}, 193));
        Intrinsics.checkNotNullParameter(path, SecondaryStringDecoder.decode(new byte[]{}, 109));
        this.name = name;
        this.url = url;
        this.mimeType = mimeType;
        this.size = size;
        this.icon = icon;
        this.duration = duration;
        this.path = path;
    }

    public final String getName() {
        return this.name;
    }

    public final long getDuration() {
        return this.duration;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof MediaItem) {
                MediaItem other = (MediaItem)object;
                // The icons are compared with the Drawable's own equals method, so whether two
                // items match depends on how that method treats the two Drawable instances.
                return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.mimeType, other.mimeType) && this.size == other.size && Intrinsics.areEqual(this.icon, other.icon) && this.duration == other.duration && Intrinsics.areEqual(this.path, other.path);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String name = this.name;
        int nullHash = 0;
        // Only icon can actually be null, but each reference field is guarded the same way.
        int nameHash = (name != null ? name.hashCode() : 0) * 31;
        String url = this.url;
        int result = (nameHash + (url != null ? url.hashCode() : 0)) * 31;
        String mimeType = this.mimeType;
        // Long.hashCode folds the 64-bit value as (int)(v ^ (v >>> 32)). A size of 5 contributes
        // 5, while a size of 2^32 contributes 1.
        result = ((result + (mimeType != null ? mimeType.hashCode() : 0)) * 31 + Long.hashCode(this.size)) * 31;
        Drawable icon = this.icon;
        result = ((result + (icon != null ? icon.hashCode() : 0)) * 31 + Long.hashCode(this.duration)) * 31;
        String path = this.path;
        return result + (path != null ? path.hashCode() : nullHash);
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final String getPath() {
        return this.path;
    }

    public final long getSize() {
        return this.size;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getUrl() {
        return this.url;
    }

    public String toString() {
        // Joins decoded separators with the fields in constructor order. A null icon prints as
        // "null".
        return PrimaryStringDecoder.decode(new byte[]{}, 29) + this.name + SecondaryStringDecoder.decode(new byte[]{}, 16) + this.url + SecondaryStringDecoder.decode(new byte[]{}, 17) + this.mimeType + SecondaryStringDecoder.decode(new byte[]{}, 126) + this.size + SecondaryStringDecoder.decode(new byte[]{}, 119) + this.icon + PrimaryStringDecoder.decode(new byte[]{}, 228) + this.duration + PrimaryStringDecoder.decode(new byte[]{}, 43) + this.path + PrimaryStringDecoder.decode(new byte[]{}, 183);
    }
}

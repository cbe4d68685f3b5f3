/*
 * Immutable value holding a numeric id and six strings, any of which may be null, with value
 * equality over all seven fields. equals and hashCode read the same fields in the same order, so
 * equal keys hash alike and can serve as map keys or set entries. toString joins each field after
 * a decoded label.
 */
package app.transition.model;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

public final class SourceKey {
    public final long id;
    public final String name;
    public final String path;
    public final String mimeType;
    public final String group;
    public final String extra;
    public final String tag;

    /**
     * References are stored as given with no null checks.
     */
    public SourceKey(long id, String name, String path, String mimeType, String group, String extra, String tag) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.mimeType = mimeType;
        this.group = group;
        this.extra = extra;
        this.tag = tag;
    }

    public final String getGroup() {
        return group;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final String getPath() {
        return path;
    }

    public final String getExtra() {
        return extra;
    }

    public final String getName() {
        return name;
    }

    @Override
    public String toString() {
        // String concatenation renders a null field as "null" rather than throwing.
        return StringDecoder2.decode(new byte[]{}, 153) + this.id + StringDecoder.decode(new byte[]{}, 187) + this.name + StringDecoder.decode(new byte[]{}, 200) + this.path + StringDecoder.decode(new byte[]{}, 164) + this.mimeType + StringDecoder.decode(new byte[]{}, 138) + this.group + StringDecoder2.decode(new byte[]{}, 204) + this.extra + StringDecoder.decode(new byte[]{}, 250) + this.tag + StringDecoder.decode(new byte[]{}, 245);
    }

    @Override
    public int hashCode() {
        // Each field adds its hash and then multiplies by 31, with int overflow wrapping silently;
        // for id 1 and all strings null the result is 31^6 = 887503681.
        int result = Long.hashCode(this.id) * 31;
        String value = this.name;
        result = (result + ((value != null) ? value.hashCode() : 0)) * 31;
        value = this.path;
        result = (result + ((value != null) ? value.hashCode() : 0)) * 31;
        value = this.mimeType;
        result = (result + ((value != null) ? value.hashCode() : 0)) * 31;
        value = this.group;
        result = (result + ((value != null) ? value.hashCode() : 0)) * 31;
        value = this.extra;
        result = (result + ((value != null) ? value.hashCode() : 0)) * 31;
        value = this.tag;
        return result + ((value != null) ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Intrinsics.areEqual treats two nulls as equal, and instanceof rejects null and other
        // types before any field is read.
        return this == other || (other instanceof SourceKey && this.id == ((SourceKey)other).id && Intrinsics.areEqual(this.name, ((SourceKey)other).name) && Intrinsics.areEqual(this.path, ((SourceKey)other).path) && Intrinsics.areEqual(this.mimeType, ((SourceKey)other).mimeType) && Intrinsics.areEqual(this.group, ((SourceKey)other).group) && Intrinsics.areEqual(this.extra, ((SourceKey)other).extra) && Intrinsics.areEqual(this.tag, ((SourceKey)other).tag));
    }
}

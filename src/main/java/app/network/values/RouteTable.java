/*
 * RouteTable holds a group, an artifact, a version and a list of text segments, and derives three
 * caches from them: a key-to-entry map, the keys in segment order, and a signature string. Each
 * lookup method, along with hashCode and equals, first calls build, which fills the caches on
 * first use, so callers need no setup step. Identity rests on the signature alone: tables whose
 * group, artifact, trimmed version and segments produce the same text are equal and hash alike.
 * The caches are transient and come back through readResolve after deserialization.
 */
package app.network.values;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RouteTable implements Serializable {

    public final String group;

    public final String artifact;

    public final List<String> segments;

    public final String version;

    /**
     * Keys in the order their segments appear, duplicates included; keyAt indexes into this list.
     */
    public transient List<String> orderedKeys;

    /**
     * Starts as an empty map, which build treats as not yet parsed; a repeated key keeps only its
     * last entry here.
     */
    public transient Map<String, Entry> entries;

    /**
     * Starts empty, which build treats as not yet computed; once computed it is never empty
     * because it always contains a slash.
     */
    public transient String signature;

    /**
     * One parsed segment with non-null key and value; equality and hash code cover both together.
     */
    public static final class Entry {
        public final String key;
        public final String value;

        public Entry(String key, String value) {
            Intrinsics.checkNotNullParameter(key, ByteStringDecoder.decode(new byte[]{}, 150));
            Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 230));
            this.key = key;
            this.value = value;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return ByteStringDecoder.decode(new byte[]{}, 16) + this.key + ByteStringDecoder.decode(new byte[]{}, 216) + this.value + StringDecoder.decode(new byte[]{}, 68);
        }

        @Override
        public int hashCode() {
            String keyValue = this.key;
            int result = (keyValue != null ? keyValue.hashCode() : 0) * 31;
            String valueValue = this.value;
            return result + (valueValue != null ? valueValue.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof Entry) {
                    Entry that = (Entry) other;
                    if (Intrinsics.areEqual(this.key, that.key) && Intrinsics.areEqual(this.value, that.value)) {
                        return true;
                    }
                }

                return false;
            }
        }
    }

    public final String getSignature() {
        this.build();
        return this.signature;
    }

    public final boolean containsKey(String key) {
        Intrinsics.checkNotNullParameter(key, ByteStringDecoder.decode(new byte[]{}, 175));
        this.build();
        // An empty key is reported absent even when a blank or keyless segment put an entry under
        // the empty key.
        return key.length() == 0 ? false : this.entries.containsKey(key);
    }

    public final String getValue(String key) {
        Intrinsics.checkNotNullParameter(key, ByteStringDecoder.decode(new byte[]{}, 146));
        this.build();
        // Both the empty key and an unknown key yield an empty string, so callers cannot tell a
        // missing key from an empty value.
        if (key.length() == 0) {
            return "";
        } else {
            RouteTable.Entry entry = this.entries.get(key);
            String result;
            if (entry != null) {
                result = entry.getValue();
                if (result != null) {
                    return result;
                }
            }

            result = "";
            return result;
        }
    }

    /**
     * Example: with keys a and b parsed in that order, hasKeyAt(2) checks b, while hasKeyAt(0) or
     * hasKeyAt(3) gets an empty key and so returns false.
     */
    public final boolean hasKeyAt(int index) {
        return this.containsKey(this.keyAt(index));
    }

    /**
     * Out-of-range indices give an empty string, as does a key whose value is empty.
     */
    public final String valueAt(int index) {
        return this.getValue(this.keyAt(index));
    }

    @Override
    public int hashCode() {
        this.build();
        // Only the signature feeds the hash, matching equals.
        int result = this.signature.hashCode();
        return result * 31;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!Intrinsics.areEqual(RouteTable.class, other != null ? other.getClass() : null)) {
            return false;
        } else if (other == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 0));
        } else {
            RouteTable that = (RouteTable) other;
            this.build();
            that.build();
            // Both sides are built first so that each signature exists before comparing.
            return Intrinsics.areEqual(this.signature, that.signature);
        }
    }

    // Parses the segments into entries once and caches the combined signature.
    public final void build() {
        // With no segments nothing is parsed and both caches stay empty, but the signature below
        // is still computed.
        if (!this.segments.isEmpty()) {
            Map<String, Entry> cachedEntries = this.entries;
            // Parsing repeats only while the map is empty; a non-empty segment list always yields
            // at least one entry, so it runs once.
            if (cachedEntries == null || cachedEntries.isEmpty()) {
                HashMap<String, Entry> parsed = new HashMap<>();
                // Cleared so that a repeated parse does not append the keys twice.
                this.orderedKeys.clear();
                Iterator<String> iterator = this.segments.iterator();

                while (iterator.hasNext()) {
                    String segment = iterator.next();
                    Entry entry;
                    if (segment == null || segment.length() == 0) {
                        entry = new Entry("", "");
                    } else {
                        // Split with no limit; only the first two parts are used, so any text
                        // after a second delimiter is dropped.
                        List parts = StringsKt.split(segment, new String[]{StringDecoder.decode(new byte[]{}, 209)}, false, 0);
                        if (parts.isEmpty()) {
                            entry = new Entry("", "");
                        } else if (parts.size() == 1) {
                            entry = new Entry((String) parts.get(0), "");
                        } else if (parts.size() > 1) {
                            entry = new Entry((String) parts.get(0), (String) parts.get(1));
                        } else {
                            entry = new Entry("", "");
                        }
                    }

                    // A later segment with the same key replaces the earlier entry in the map,
                    // while orderedKeys keeps both positions.
                    parsed.put(entry.getKey(), entry);
                    this.orderedKeys.add(entry.getKey());
                }

                this.entries = parsed;
            }
        }

        String cachedSignature = this.signature;
        if (cachedSignature == null || cachedSignature.length() == 0) {
            String rawVersion = this.version;
            if (rawVersion == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, 200));
            }
            // A version of only whitespace becomes an empty part, which still takes a slot in the
            // prefix join.
            String trimmedVersion = StringsKt.trim((CharSequence) rawVersion).toString();
            if (trimmedVersion == null || trimmedVersion.length() == 0) {
                trimmedVersion = null;
            }
            String versionPart = trimmedVersion != null ? trimmedVersion : "";

            // The limit of -1 means no truncation, so every segment is joined with the decoded
            // separator.
            this.signature = CollectionsKt.joinToString(this.segments, ByteStringDecoder.decode(new byte[]{}, 155), "", "", -1, "...", PathIdentityMapper.INSTANCE);
            // Example: group g, artifact a and version " 1 " give a prefix of g, a and 1 joined by
            // the decoded separator, followed by a slash and the joined segments.
            this.signature = ArraysKt.joinToString(new String[]{this.group, this.artifact, versionPart}, StringDecoder.decode(new byte[]{}, 248), "", "", -1, "...", StringIdentityMapper.INSTANCE) + "/" + this.signature;
        }

    }

    public final Map<String, String> toMap() {
        // A single-entry map whose value is the signature; getSignature builds the table if
        // needed.
        return MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, 250), this.getSignature()));
    }

    // The index is 1-based; out-of-range indices give an empty key.
    public final String keyAt(int index) {
        this.build();
        // Example: index 1 maps to position 0, while index 0 gives position -1 and falls through
        // to the empty key.
        int position = index - 1;
        if (0 <= position) {
            if (position < this.orderedKeys.size()) {
                String key = this.orderedKeys.get(position);
                return key != null ? key : "";
            }
        }

        return "";
    }

    public RouteTable(String group, String artifact, List segments, String version, int flag, DefaultConstructorMarker constructorMarker) {
        // When the bit with value 8 is set in flag, the version argument is ignored and an empty
        // version is used; the other arguments pass through.
        this(group, artifact, segments, (flag & 8) != 0 ? "" : version);
    }

    public RouteTable(String group, String artifact, List<String> segments, String version) {
        // Null arguments are rejected here, so the fields that build reads are non-null.
        Intrinsics.checkNotNullParameter(group, ByteStringDecoder.decode(new byte[]{}, 222));
        Intrinsics.checkNotNullParameter(artifact, ByteStringDecoder.decode(new byte[]{}, 188));
        Intrinsics.checkNotNullParameter(segments, ByteStringDecoder.decode(new byte[]{}, 139));
        Intrinsics.checkNotNullParameter(version, ByteStringDecoder.decode(new byte[]{}, 65));
        this.group = group;
        this.artifact = artifact;
        this.segments = segments;
        this.version = version;
        // Empty caches mark the table as not yet built.
        this.orderedKeys = new ArrayList<>();
        this.entries = MapsKt.emptyMap();
        this.signature = "";
    }

    // The transient caches are not serialized: a read copy gets them from the constructor again.
    private Object readResolve() {
        // Going through the constructor gives orderedKeys a fresh list again; build calls clear on
        // it and would fail on a null list.
        return new RouteTable(group, artifact, segments, version);
    }
}

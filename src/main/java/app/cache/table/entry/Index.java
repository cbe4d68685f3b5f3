/*
 * Wraps a list of Pair entries and looks them up by one chosen part. getPart maps a part number to
 * the type, the value or the name. findEntry scans the list in order for the first entry whose
 * chosen part equals the key. hasEntryOfType runs that lookup and then compares the found entry's
 * type with a fixed string. Equality, hashing and toString all defer to the list.
 */
package app.cache.table.entry;

import java.util.Iterator;
import java.util.List;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class Index {
    /**
     * The list reference is stored as passed. Any later change to that list shows up in lookups,
     * equals and hashCode.
     */
    public final List<Pair> entries;

    public Index(List<Pair> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder2.decode(new byte[]{}, 232));
        this.entries = list;
    }

    // Part 1 selects the type, part 2 the value, any other part the name.
    public final String getPart(Pair pair, int part) {
        Intrinsics.checkNotNullParameter(pair, StringDecoder.decode(new byte[]{}, 56));
        // For example, with Pair(name "a", type "b", value "c"), part 2 returns "c", while part 0
        // or part 3 both return "a".
        return part != 1 ? part != 2 ? pair.getName() : pair.getValue() : pair.getType();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Index)) {
            return false;
        }
        Index other = (Index) obj;
        return !(Intrinsics.areEqual(this.entries, other.entries) ^ true);
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }

    public final List<Pair> getEntries() {
        return this.entries;
    }

    /**
     * The scan is linear. When several entries match, the earliest in list order wins. It returns
     * null for an empty list or when nothing matches.
     */
    public final Pair findEntry(String key, int part) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 76));
        Iterator<Pair> it = this.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Pair next = it.next();
            if (!(Intrinsics.areEqual(getPart(next, part), key) ^ true)) {
                return next;
            }
        }
    }

    public final boolean hasEntryOfType(String key, int part) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 210));
        Pair findEntry = findEntry(key, part);
        // The found entry's type is compared whatever part located it. When nothing matches, null
        // is compared in place of a type.
        return !(Intrinsics.areEqual(findEntry != null ? findEntry.getType() : null, StringDecoder2.decode(new byte[]{}, 125)) ^ true);
    }

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, 155) + this.entries + ")";
    }

    public static final class Companion {
    }
}

/*
 * Immutable value holding an int start and type, a name, the text and a long timestamp, used as
 * the elements of an item's segment list. Equality and hashing cover all five fields, so two
 * segments match only when every field matches.
 */
package app.ui.items;

import app.strings.StringDecoder;
import app.strings.TextDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class Segment {



    public final int start;
    public final int type;
    public final String name;
    public final String text;
    public final long timestamp;

    public Segment(int start, int type, String name, String text, long timestamp) {
        // Name and text must be non-null or construction fails here. Start, type and timestamp
        // accept any value, including negatives.
        Intrinsics.checkNotNullParameter(name, TextDecoder.decode(new byte[]{}, 135));
        Intrinsics.checkNotNullParameter(text, StringDecoder.decode(new byte[]{}, 47));
        this.start = start;
        this.type = type;
        this.name = name;
        this.text = text;
        this.timestamp = timestamp;
    }

    public final int getType() {
        return this.type;
    }

    public final String getText() {
        return this.text;
    }

    public int hashCode() {
        int h = Integer.hashCode(start);
        h = 31*h+Integer.hashCode(type);
        h = 31*h+ (name==null?0:name.hashCode());
        h = 31*h+ (text==null?0:text.hashCode());
        // Long.hashCode folds the high and low 32 bits together, so timestamps that differ only in
        // their high bits still change the hash.
        h = 31*h+ Long.hashCode(timestamp);
        return h;
    }

    @Override
    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof Segment)) return false;
        Segment x = (Segment)o;
        // Numbers compare with ==, while the strings use the null-safe areEqual.
        return start==x.start && type==x.type
                && Intrinsics.areEqual(name,x.name)
                && Intrinsics.areEqual(text,x.text)
                && timestamp==x.timestamp;
    }

    @Override
    public String toString() {

        return TextDecoder.decode(new byte[]{}, 131) + start + TextDecoder.decode(new byte[]{}, 0)
                + type + StringDecoder.decode(new byte[]{}, 4) + name + StringDecoder.decode(new byte[]{}, 0)
                + text + TextDecoder.decode(new byte[]{}, 113) + timestamp + TextDecoder.decode(new byte[]{}, 229);
    }

    public static final class Companion {
    }


}

/*
 * Bundles five strings, a count and up to three optional TextPair values so they can be passed
 * through an Android Parcel. writeToParcel and the nested creator form a matched pair: the creator
 * must read fields in exactly the order they are written. Each optional TextPair is preceded by an
 * int flag saying whether it is present, which lets null pairs round-trip.
 */
package app.data.info;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.checks.Preconditions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

public final class ItemInfo implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel; it is
     * the read side of writeToParcel.
     */
    public static final Creator<ItemInfo> CREATOR = new ItemInfoCreator();
    public final int count;
    public final TextPair header;
    public final TextPair footer;
    public final String link;
    public final String tag;
    public final TextPair badge;
    /**
     * title, subtitle and summary are the only non-final fields, so they alone can be reassigned
     * after construction.
     */
    public String title;
    public String subtitle;
    public String summary;

    public ItemInfo() {
        // Mask 511 sets all nine low bits (1+2+4+...+256), so every argument is replaced: strings
        // become empty, count becomes 0 and all three pairs become null.
        this(null, null, null, null, 0, null, null, null, null, 511, null);
    }

    public ItemInfo(String title, String subtitle, String summary, String link, int count, String tag, TextPair header, TextPair footer, TextPair badge) {
        // The five string arguments go through a non-null check before assignment; the three
        // TextPair arguments are not checked and may be null.
        Preconditions.requireNonNullValue(title, ByteStringDecoder.decode(new byte[]{}, 30));
        Preconditions.requireNonNullValue(subtitle, ByteStringDecoder.decode(new byte[]{}, 246));
        Preconditions.requireNonNullValue(summary, StringDecoder.decode(new byte[]{}, 151));
        Preconditions.requireNonNullValue(link, StringDecoder.decode(new byte[]{}, 153));
        Preconditions.requireNonNullValue(tag, ByteStringDecoder.decode(new byte[]{}, 67));
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.link = link;
        this.count = count;
        this.tag = tag;
        this.header = header;
        this.footer = footer;
        this.badge = badge;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ItemInfo(String title, String subtitle, String summary, String link, int count, String tag, TextPair header, TextPair footer, TextPair badge, int mask, DefaultConstructorMarker constructorMarker) {
        // Example: mask 40 (8 + 32) replaces only link and tag with empty strings and keeps every
        // other argument as passed.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : subtitle, (mask & 4) != 0 ? "" : summary, (mask & 8) != 0 ? "" : link, (mask & 16) != 0 ? 0 : count, (mask & 32) != 0 ? "" : tag, (mask & 64) != 0 ? null : header, (mask & 128) != 0 ? null : footer, (mask & 256) != 0 ? null : badge);
    }

    public int describeContents() {
        // Returns 0 because no special contents flag is reported; only strings, ints and TextPair
        // data are written.
        return 0;
    }

    public final int getCount() {
        return count;
    }

    public final TextPair getHeader() {
        return header;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getSummary() {
        return summary;
    }

    public final TextPair getBadge() {
        return badge;
    }

    public final TextPair getFooter() {
        return footer;
    }

    public final String getTitle() {
        return title;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.requireNonNullValue(parcel, ByteStringDecoder.decode(new byte[]{}, 4));
        // Write order is title, subtitle, summary, link, count, tag, then header, footer, badge;
        // createFromParcel reads in this same order, so reordering one side alone shifts every
        // later field.
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.summary);
        parcel.writeString(this.link);
        parcel.writeInt(this.count);
        parcel.writeString(this.tag);
        // Each optional pair is written as a 1 followed by the pair's own data when present, or as
        // a lone 0 when null, so the reader knows whether to call TextPair.CREATOR.
        TextPair pair = this.header;
        if (pair != null) {
            parcel.writeInt(1);
            pair.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        pair = this.footer;
        if (pair != null) {
            parcel.writeInt(1);
            pair.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        pair = this.badge;
        if (pair != null) {
            parcel.writeInt(1);
            pair.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

    }

    public static final class ItemInfoCreator implements Creator<ItemInfo> {
        public ItemInfo[] newArray(int size) {
            return new ItemInfo[size];
        }

        public ItemInfo createFromParcel(Parcel parcel) {
            ItemInfo itemInfo = null;
            Preconditions.requireNonNullValue(parcel, StringDecoder.decode(new byte[]{}, 125));
            // Java evaluates these arguments left to right, which makes the reads line up with the
            // write order; the int flag read just before each pair decides whether that pair is
            // read or left null.
            itemInfo = new ItemInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0 ? TextPair.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? TextPair.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? TextPair.CREATOR.createFromParcel(parcel) : null);
            return itemInfo;
        }
    }
}

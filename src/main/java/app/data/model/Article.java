/*
 * Holds one content entry as nine values: an int kind, two fixed strings, four more strings and
 * two CharSequence texts. Both constructors end in the primary one, which rejects a null for every
 * reference argument before storing anything. Only body and note have setters, and those also
 * reject null. equals and hashCode cover all nine fields, so changing body or note through a
 * setter also changes the hash of an entry already held in a hashed set or map.
 */
package app.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class Article {
    public final int kind;
    public final String label;
    public final String link;
    public String author;
    public String summary;
    public String caption;
    public CharSequence body;
    public CharSequence note;
    public String footer;

    /**
     * Each checkNotNullParameter call throws a NullPointerException when its argument is null,
     * with a message from the decoder, so the constructor fails before any field is assigned.
     */
    public Article(int i2, String str, String str2, String str3, String str4, String str5, CharSequence charSequence, CharSequence charSequence2, String str6) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 209));
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(new byte[]{}, 86));
        Intrinsics.checkNotNullParameter(str3, StringDecoder2.decode(new byte[]{}, 49));
        Intrinsics.checkNotNullParameter(str4, StringDecoder2.decode(new byte[]{}, 215));
        Intrinsics.checkNotNullParameter(str5, StringDecoder2.decode(new byte[]{}, 138));
        Intrinsics.checkNotNullParameter(charSequence, StringDecoder2.decode(new byte[]{}, 137));
        Intrinsics.checkNotNullParameter(charSequence2, StringDecoder.decode(new byte[]{}, 188));
        Intrinsics.checkNotNullParameter(str6, StringDecoder.decode(new byte[]{}, 153));
        this.kind = i2;
        this.label = str;
        this.link = str2;
        this.author = str3;
        this.summary = str4;
        this.caption = str5;
        this.body = charSequence;
        this.note = charSequence2;
        this.footer = str6;
    }

    /**
     * Default-argument bridge: bit 256 of i3 stands for the ninth argument, so when it is set
     * footer becomes "" and str6 is ignored. For example i3 = 256 gives footer "", while i3 = 0
     * keeps str6; marker is never read.
     */
    public Article(int i2, String str, String str2, String str3, String str4, String str5, CharSequence charSequence, CharSequence charSequence2, String str6, int i3, DefaultConstructorMarker marker) {
        this(i2, str, str2, str3, str4, str5, charSequence, charSequence2, (i3 & 256) != 0 ? "" : str6);
    }

    /**
     * Returns kind under the name type.
     */
    public final int getType() {
        return this.kind;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final CharSequence getBody() {
        return this.body;
    }

    /**
     * Rejects null like the constructor; the new text takes part in equals and hashCode from then
     * on.
     */
    public final void setBody(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, StringDecoder2.decode(new byte[]{}, 215));
        this.body = charSequence;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final CharSequence getNote() {
        return this.note;
    }

    public final void setNote(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, StringDecoder2.decode(new byte[]{}, 152));
        this.note = charSequence;
    }

    public final String getFooter() {
        return this.footer;
    }

    @Override
    public String toString() {
        // Alternates decoded separator pieces with the nine field values in declaration order, so
        // body and note print through their own toString.
        return StringDecoder.decode(new byte[]{}, 209) + this.kind + StringDecoder2.decode(new byte[]{}, 88) + this.label + StringDecoder2.decode(new byte[]{}, 204) + this.link + StringDecoder.decode(new byte[]{}, 167) + this.author + StringDecoder2.decode(new byte[]{}, 33) + this.summary + StringDecoder.decode(new byte[]{}, 217) + this.caption + StringDecoder2.decode(new byte[]{}, 210) + this.body + StringDecoder.decode(new byte[]{}, 146) + this.note + StringDecoder2.decode(new byte[]{}, 185) + this.footer + StringDecoder.decode(new byte[]{}, 206);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // kind is compared by value and every other field with Intrinsics.areEqual, which treats
        // two nulls as equal and otherwise calls equals; a CharSequence such as StringBuilder that
        // keeps Object.equals matches only itself.
        if ((obj instanceof Article) && this.kind == ((Article) obj).kind && Intrinsics.areEqual(this.label, ((Article) obj).label) && Intrinsics.areEqual(this.link, ((Article) obj).link) && Intrinsics.areEqual(this.author, ((Article) obj).author) && Intrinsics.areEqual(this.summary, ((Article) obj).summary) && Intrinsics.areEqual(this.caption, ((Article) obj).caption) && Intrinsics.areEqual(this.body, ((Article) obj).body) && Intrinsics.areEqual(this.note, ((Article) obj).note) && Intrinsics.areEqual(this.footer, ((Article) obj).footer)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order as h = (h + field hash) * 31, with null counted as 0
        // and int overflow wrapping. For kind 1 and a label hashing to 5, the running value is 31
        // after kind and (31 + 5) * 31 = 1116 after label.
        int hashCode = this.kind * 31;
        String str = this.label;
        int i2 = 0;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.link;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.author;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.summary;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.caption;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        CharSequence charSequence = this.body;
        int hashCode7 = (hashCode6 + (charSequence != null ? charSequence.hashCode() : 0)) * 31;
        CharSequence charSequence2 = this.note;
        int hashCode8 = (hashCode7 + (charSequence2 != null ? charSequence2.hashCode() : 0)) * 31;
        String str6 = this.footer;
        if (str6 != null) {
            i2 = str6.hashCode();
        }
        return hashCode8 + i2;
    }
}

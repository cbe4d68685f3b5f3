/*
 * Holds one list entry: an int type, a string key and a set of text fields, plus a position that
 * starts at -1 and a description that starts at a fixed decoded text. The type, key and label are
 * fixed at construction. Title, subtitle, summary, footer, description and position can be
 * replaced through setters. Equality and hashing use the type, the key and the seven text fields
 * passed to the constructor, but leave out position and description, so two items that differ only
 * in those still compare equal and hash alike.
 */
package app.database.page.dao;

import app.strings.codec.core.bytes.PrimaryStringDecoder;
import app.strings.codec.core.bytes.SecondaryStringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ListItem {
    public CharSequence footer;

    public final String key;

    public final CharSequence label;

    public CharSequence subtitle;

    public CharSequence summary;

    public CharSequence title;

    public final int type;

    public CharSequence hint;

    public CharSequence value;

    public CharSequence description;

    /**
     * Starts at -1 from the constructor and is left out of equals, hashCode and toString.
     */
    public int position;

    public ListItem(int type, String key, CharSequence label, CharSequence value, CharSequence hint, CharSequence summary, CharSequence title, CharSequence subtitle, CharSequence footer) {
        // Each check throws when its argument is null, before any field is assigned, so every
        // constructor argument except the int type must be non-null.
        Intrinsics.checkNotNullParameter(key, PrimaryStringDecoder.decode(new byte[]{}, 124));
        Intrinsics.checkNotNullParameter(label, PrimaryStringDecoder.decode(new byte[]{}, 106));
        Intrinsics.checkNotNullParameter(value, SecondaryStringDecoder.decode(new byte[]{}, 58));
        Intrinsics.checkNotNullParameter(hint, PrimaryStringDecoder.decode(new byte[]{}, 15));
        Intrinsics.checkNotNullParameter(summary, PrimaryStringDecoder.decode(new byte[]{}, 39));
        Intrinsics.checkNotNullParameter(title, SecondaryStringDecoder.decode(new byte[]{}, 227));
        Intrinsics.checkNotNullParameter(subtitle, SecondaryStringDecoder.decode(new byte[]{}, 234));
        Intrinsics.checkNotNullParameter(footer, PrimaryStringDecoder.decode(new byte[]{}, 196));
        this.type = type;
        this.key = key;
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.summary = summary;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        // Position is not a constructor argument; -1 is the starting value until setPosition
        // stores another.
        this.position = -1;
        // Description is also not a constructor argument: it starts from this decoded constant and
        // changes only through setDescription or a direct field write.
        this.description = PrimaryStringDecoder.decode(new byte[]{}, 237);
    }

    public final CharSequence getSubtitle() {
        return this.subtitle;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    /**
     * Returns true at once for the same reference. Otherwise it needs another ListItem whose type
     * and nine other fields match through Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ListItem) {
                ListItem listItem = (ListItem) object;
                return this.type == listItem.type && Intrinsics.areEqual(this.key, listItem.key) && Intrinsics.areEqual(this.label, listItem.label) && Intrinsics.areEqual(this.value, listItem.value) && Intrinsics.areEqual(this.hint, listItem.hint) && Intrinsics.areEqual(this.summary, listItem.summary) && Intrinsics.areEqual(this.title, listItem.title) && Intrinsics.areEqual(this.subtitle, listItem.subtitle) && Intrinsics.areEqual(this.footer, listItem.footer);
            }
            return false;
        }
        return true;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Folds the same fields as equals in the same order, multiplying by 31 between steps with
     * silent int overflow. For example, with type 2 and key "a" (hash 97), the first step gives
     * (62 + 97) * 31 = 4929, and then each following field's hash is added before the next
     * multiply.
     */
    public int hashCode() {
        int type = this.type;
        String key = this.key;
        int nullHash = 0;
        // The null branches here cannot be reached through the constructor or setters, which
        // reject null, but they stay consistent with equals if a public field is written directly.
        int hashCode = (type * 31 + (key != null ? key.hashCode() : 0)) * 31;
        CharSequence label = this.label;
        int hashCode2 = (hashCode + (label != null ? label.hashCode() : 0)) * 31;
        CharSequence value = this.value;
        int hashCode3 = (hashCode2 + (value != null ? value.hashCode() : 0)) * 31;
        CharSequence hint = this.hint;
        int hashCode4 = (hashCode3 + (hint != null ? hint.hashCode() : 0)) * 31;
        CharSequence summary = this.summary;
        int hashCode5 = (hashCode4 + (summary != null ? summary.hashCode() : 0)) * 31;
        CharSequence title = this.title;
        int hashCode6 = (hashCode5 + (title != null ? title.hashCode() : 0)) * 31;
        CharSequence subtitle = this.subtitle;
        int hashCode7 = (hashCode6 + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        CharSequence footer = this.footer;
        return hashCode7 + (footer != null ? footer.hashCode() : nullHash);
    }

    public final CharSequence getFooter() {
        return this.footer;
    }

    /**
     * Title, subtitle, summary and footer all take part in equals and hashCode, so calling this
     * setter or the other three changes how the item compares and hashes.
     */
    public final void setTitle(CharSequence title) {
        Intrinsics.checkNotNullParameter(title, PrimaryStringDecoder.decode(new byte[]{}, 253));
        this.title = title;
    }

    public final void setFooter(CharSequence footer) {
        Intrinsics.checkNotNullParameter(footer, SecondaryStringDecoder.decode(new byte[]{}, 80));
        this.footer = footer;
    }

    public final CharSequence getSummary() {
        return this.summary;
    }

    public final void setSubtitle(CharSequence subtitle) {
        Intrinsics.checkNotNullParameter(subtitle, PrimaryStringDecoder.decode(new byte[]{}, 65));
        this.subtitle = subtitle;
    }

    /**
     * Returns the hint field; there is no separate caption field.
     */
    public final CharSequence getCaption() {
        return this.hint;
    }

    public final int getPosition() {
        return this.position;
    }

    public final CharSequence getDescription() {
        return this.description;
    }

    public final void setSummary(CharSequence summary) {
        Intrinsics.checkNotNullParameter(summary, SecondaryStringDecoder.decode(new byte[]{}, 148));
        this.summary = summary;
    }

    /**
     * Accepts any int, including negatives, with no check.
     */
    public final void setPosition(int position) {
        this.position = position;
    }

    /**
     * Unlike the other setters, this one leaves equals and hashCode unaffected, because
     * description is not part of them.
     */
    public final void setDescription(CharSequence description) {
        Intrinsics.checkNotNullParameter(description, SecondaryStringDecoder.decode(new byte[]{}, 122));
        this.description = description;
    }

    public String toString() {
        // Joins decoded separators with the fields in constructor order; position and description
        // are not included.
        return SecondaryStringDecoder.decode(new byte[]{}, 237) + this.type + SecondaryStringDecoder.decode(new byte[]{}, 202) + this.key + PrimaryStringDecoder.decode(new byte[]{}, 86) + this.label + SecondaryStringDecoder.decode(new byte[]{}, 204) + this.value + PrimaryStringDecoder.decode(new byte[]{}, 67) + this.hint + SecondaryStringDecoder.decode(new byte[]{}, 65) + this.summary + PrimaryStringDecoder.decode(new byte[]{}, 95) + this.title + PrimaryStringDecoder.decode(new byte[]{}, 234) + this.subtitle + PrimaryStringDecoder.decode(new byte[]{}, 192) + this.footer + PrimaryStringDecoder.decode(new byte[]{}, 130);
    }

    /**
     * Declares no members, and nothing in ListItem refers to it.
     */
    public static final class Companion {
    }
}

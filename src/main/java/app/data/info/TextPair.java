/*
 * Holds two CharSequence values and writes them to and reads them from an Android Parcel, first
 * then second, using TextUtils so the read side gets CharSequence objects back.
 */
package app.data.info;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import runtime.checks.Preconditions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.strings.StringDecoder;

public final class TextPair implements Parcelable {
    public static final Creator<TextPair> CREATOR = new TextPairCreator();
    public CharSequence first;
    public CharSequence second;

    public TextPair() {
        // Mask 3 sets both bits, so both values become empty strings.
        this(null, null, 3, null);
    }

    public TextPair(CharSequence first, CharSequence second) {
        // Both values pass a non-null check before assignment; the fields stay public and writable
        // afterwards.
        Preconditions.requireNonNullValue(first, StringDecoder.decode(new byte[]{}, 194));
        Preconditions.requireNonNullValue(second, StringDecoder.decode(new byte[]{}, 247));
        this.first = first;
        this.second = second;
    }

    // Each bit set in mask replaces the matching argument with an empty string.
    public TextPair(CharSequence first, CharSequence second, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? "" : first, (mask & 2) != 0 ? "" : second);
    }

    public int describeContents() {
        return 0;
    }

    public final CharSequence getSecond() {
        return this.second;
    }

    public final CharSequence getFirst() {
        return this.first;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.requireNonNullValue(parcel, StringDecoder.decode(new byte[]{}, 48));
        // TextUtils.writeToParcel keeps span information of Spanned text, not just the characters;
        // first must be written before second because the creator reads them in that order.
        TextUtils.writeToParcel(this.first, parcel, 0);
        TextUtils.writeToParcel(this.second, parcel, 0);
    }

    public static final class TextPairCreator implements Creator<TextPair> {
        public TextPair[] newArray(int size) {
            return new TextPair[size];
        }

        public TextPair createFromParcel(Parcel parcel) {
            Preconditions.requireNonNullValue(parcel, StringDecoder.decode(new byte[]{}, 48));
            // The two createFromParcel calls are evaluated left to right, so the first read fills
            // first and the second fills second, mirroring writeToParcel.
            return new TextPair(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel));
        }
    }
}

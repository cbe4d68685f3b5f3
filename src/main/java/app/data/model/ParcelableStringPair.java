/*
 * Holds two non-null strings and moves them through an Android Parcel. The constructor rejects
 * null for either string. writeToParcel writes first and then second. StringPairCreator, exposed
 * as CREATOR, reads them back in that order through the same constructor, so a parcel holding a
 * null string fails on read.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringDecoder;
import app.strings.TextDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableStringPair implements Parcelable {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new StringPairCreator();
    public final String first;
    public final String second;

    public ParcelableStringPair(String first, String second) {
        super();
        // Kotlin's checkNotNullParameter throws if first or second is null, so a constructed pair
        // always holds two non-null strings.
        Intrinsics.checkNotNullParameter(first, StringDecoder.decode(new byte[]{}, 32));
        Intrinsics.checkNotNullParameter(second, StringDecoder.decode(new byte[]{}, 242));
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getSecond() {
        return this.second;
    }

    @Override
    public String toString() {
        // Joins first and second with text pieces from TextDecoder placed before, between and
        // after them.
        return TextDecoder.decode(new byte[]{}, 178) + this.first + TextDecoder.decode(new byte[]{}, 17) + this.second + TextDecoder.decode(new byte[]{}, 187);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, StringDecoder.decode(new byte[]{}, 186));
        parcel.writeString(this.first);
        parcel.writeString(this.second);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParcelableStringPair) {
                ParcelableStringPair that = (ParcelableStringPair) other;
                if (Intrinsics.areEqual(this.first, that.first) && Intrinsics.areEqual(this.second, that.second)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.first;
        int zero = 0;
        int firstHash;
        if (value != null) {
            firstHash = value.hashCode();
        } else {
            firstHash = 0;
        }

        value = this.second;
        int secondHash = zero;
        if (value != null) {
            secondHash = value.hashCode();
        }

        // Combines the two hashes as first * 31 + second; for first "a" (97) and second "b" (98)
        // this gives 3105.
        return firstHash * 31 + secondHash;
    }

    public static final class StringPairCreator implements Parcelable.Creator<ParcelableStringPair> {
        public StringPairCreator() {
        }

        @Override
        public final ParcelableStringPair createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, TextDecoder.decode(new byte[]{}, 195));
            // Java evaluates arguments left to right, so the first readString goes to first and
            // the second to second, matching the write order.
            return new ParcelableStringPair(parcel.readString(), parcel.readString());
        }

        @Override
        public final ParcelableStringPair[] newArray(int size) {
            return new ParcelableStringPair[size];
        }
    }
}

/*
 * Immutable pair of strings that can be passed as a Parcelable; either part may be null.
 */
package app.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair implements Parcelable {
    public static final Parcelable.Creator<StringPair> CREATOR = new Parcelable.Creator<StringPair>() {
        @Override
        public StringPair createFromParcel(Parcel parcel) {
            // Reads key then value, matching the write order in writeToParcel; changing one order
            // without the other swaps the fields.
            return new StringPair(parcel.readString(), parcel.readString());
        }

        @Override
        public StringPair[] newArray(int size) {
            return new StringPair[size];
        }
    };

    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeString(value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringPair)) {
            return false;
        }
        StringPair that = (StringPair) other;
        // Intrinsics.areEqual treats two nulls as equal, so a pair of nulls equals another pair of
        // nulls.
        return Intrinsics.areEqual(key, that.key) && Intrinsics.areEqual(value, that.value);
    }

    @Override
    public int hashCode() {
        // Nulls hash as 0, keeping hashCode consistent with equals; for example, key null and
        // value null give 0*31+0 = 0.
        return (key == null ? 0 : key.hashCode()) * 31 + (value == null ? 0 : value.hashCode());
    }
}

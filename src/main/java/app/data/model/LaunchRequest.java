/*
 * Carries an int type, an optional list of integer ids and three strings that may be null across
 * Android Parcels. writeToParcel flattens the fields in a fixed order, and the nested
 * PayloadCreator, exposed as CREATOR, reads them back in that same order, so the two must change
 * together. equals and hashCode both cover all five fields.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.strings.StringDecoder;
import app.strings.TextDecoder;
import runtime.checks.Preconditions;

public final class LaunchRequest implements Parcelable {
    /**
     * Android looks up a static field named CREATOR to rebuild instances from a Parcel; it points
     * at PayloadCreator below.
     */
    public static final Parcelable.Creator<LaunchRequest> CREATOR = new PayloadCreator();
    public final int type;
    public final List<Integer> ids;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    /**
     * Stores the list reference as given, without a copy, so later changes the caller makes to
     * that list show up in ids, equals and hashCode.
     */
    public LaunchRequest(int type, List<Integer> ids, String firstText, String secondText, String thirdText) {
        super();
        this.type = type;
        this.ids = ids;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getType() {
        return this.type;
    }

    public final List<Integer> getIds() {
        return this.ids;
    }

    public final String getFirstText() {
        return this.firstText;
    }

    public final String getSecondText() {
        return this.secondText;
    }

    public final String getThirdText() {
        return this.thirdText;
    }

    @Override
    public String toString() {
        // Builds the text by joining the five fields, in declaration order, with text pieces
        // returned by StringDecoder and TextDecoder placed between them.
        return StringDecoder.decode(new byte[]{}, 130) + this.type + TextDecoder.decode(new byte[]{}, 201) + this.ids + StringDecoder.decode(new byte[]{}, 77) + this.firstText + TextDecoder.decode(new byte[]{}, 171) + this.secondText + TextDecoder.decode(new byte[]{}, 162) + this.thirdText + TextDecoder.decode(new byte[]{}, 112);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.requireNonNullValue(parcel, StringDecoder.decode(new byte[]{}, 30));
        parcel.writeInt(this.type);
        Collection<Integer> ids = this.ids;
        Iterator<Integer> iterator;
        // a leading 1 marks a present list, 0 a null one
        if (ids != null) {
            parcel.writeInt(1);
            // The element count goes before the elements so createFromParcel knows how many ints
            // to read; for ids [7, 9] the parcel gets 1, 2, 7, 9, while an empty list gets 1, 0.
            parcel.writeInt(ids.size());
            iterator = ids.iterator();

            while (iterator.hasNext()) {
                // Unboxing to int means a null element in the list throws NullPointerException
                // here, part way through the write.
                int value = iterator.next();
                parcel.writeInt(value);
            }
        } else {
            parcel.writeInt(0);
        }

        // The three strings go last and in this order; createFromParcel reads them in the same
        // order, and writeString accepts null.
        parcel.writeString(this.firstText);
        parcel.writeString(this.secondText);
        parcel.writeString(this.thirdText);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LaunchRequest) {
                LaunchRequest that = (LaunchRequest) other;
                // Fields are checked in order with short-circuit &&, so the first mismatch ends
                // the comparison; type is compared by value, the rest through
                // Preconditions.areEqual.
                if (this.type == that.type && Preconditions.areEqual(this.ids, that.ids) && Preconditions.areEqual(this.firstText, that.firstText) && Preconditions.areEqual(this.secondText, that.secondText) && Preconditions.areEqual(this.thirdText, that.thirdText)) {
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
        // Folds the fields with factor 31, a null field adding 0: for type 2 and every other field
        // null, 62 becomes 1922, then 59582, then 1847042, and the result is 1847042. Large values
        // overflow and wrap as int arithmetic does.
        int result = this.type * 31;
        List<Integer> ids = this.ids;
        int zero = 0;
        int part;
        if (ids != null) {
            part = ids.hashCode();
        } else {
            part = 0;
        }

        result = (result + part) * 31;
        String firstText = this.firstText;
        if (firstText != null) {
            part = firstText.hashCode();
        } else {
            part = 0;
        }

        result = (result + part) * 31;
        part = zero;
        if (this.secondText != null) {
            part = this.secondText.hashCode();
        }

        result = (result + part) * 31;
        String thirdText = this.thirdText;
        part = zero;
        if (thirdText != null) {
            part = thirdText.hashCode();
        }

        return result + part;
    }

    public static final class PayloadCreator implements Parcelable.Creator<LaunchRequest> {
        public PayloadCreator() {
        }

        @Override
        public final LaunchRequest createFromParcel(Parcel parcel) {
            Preconditions.requireNonNullValue(parcel, StringDecoder.decode(new byte[]{}, 52));
            int type = parcel.readInt();
            ArrayList<Integer> ids = null;
            // A nonzero flag means a list was written; a 0 leaves ids null, so a null list comes
            // back null and an empty one comes back as an empty ArrayList.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                // The count sizes the list up front; a negative count from a malformed parcel
                // makes the ArrayList constructor throw IllegalArgumentException.
                ArrayList<Integer> list = new ArrayList<>(size);
                int remaining = size;

                // Counts down to zero, reading one int per element, so elements keep the order
                // they were written in.
                while (remaining != 0) {
                    list.add(parcel.readInt());
                    --remaining;
                }

                ids = list;
            }

            // The reads mirror the write order; swapping any two would hand strings to the wrong
            // fields.
            String firstText = parcel.readString();
            String secondText = parcel.readString();
            String thirdText = parcel.readString();
            return new LaunchRequest(type, ids, firstText, secondText, thirdText);
        }

        @Override
        public final LaunchRequest[] newArray(int size) {
            return new LaunchRequest[size];
        }
    }
}

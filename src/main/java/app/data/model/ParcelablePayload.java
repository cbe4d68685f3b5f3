/*
 * Carries a type, an optional list of integer scene ids, a title and two ad ids through a Parcel.
 * writeToParcel and CREATOR must keep one field order: int type, a list-present flag, the list if
 * present, then the three strings.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelablePayload implements Parcelable {
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new Parcelable.Creator<ParcelablePayload>() {
        @Override
        public ParcelablePayload createFromParcel(Parcel parcel) {
            int type = parcel.readInt();
            List<Integer> ids = null;
            // A flag of 0 means the list was null and nothing else was written for it, so ids
            // stays null; otherwise the list follows.
            if (parcel.readInt() != 0) {
                ids = new ArrayList<>();
                parcel.readList(ids, Integer.class.getClassLoader());
            }
            // Arguments are evaluated left to right, so the strings are read as title, enter id,
            // exit id, matching writeToParcel.
            return new ParcelablePayload(type, ids, parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public ParcelablePayload[] newArray(int size) {
            return new ParcelablePayload[size];
        }
    };

    public final int type;
    public final List<Integer> sceneIds;
    public final String title;
    public final String enterAdId;
    public final String exitAdId;

    public ParcelablePayload(int type, List<Integer> sceneIds, String title, String enterAdId, String exitAdId) {
        this.type = type;
        this.sceneIds = sceneIds;
        this.title = title;
        this.enterAdId = enterAdId;
        this.exitAdId = exitAdId;
    }

    public final int getType() {
        return this.type;
    }

    public final List<Integer> getSceneIds() {
        return this.sceneIds;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getEnterAdId() {
        return this.enterAdId;
    }

    public final String getExitAdId() {
        return this.exitAdId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.type);
        if (this.sceneIds == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeList(this.sceneIds);
        }
        parcel.writeString(this.title);
        parcel.writeString(this.enterAdId);
        parcel.writeString(this.exitAdId);
    }
}

/*
 * Carries update settings that Gson maps to the keys t, update, ra and iac, and that Android can
 * pass through a Parcel. count and pending are transient, so Gson skips them, and writeToParcel
 * never writes them. A parceled copy therefore comes back with count 0 and pending false. CREATOR
 * rebuilds instances through the four-argument constructor in the same field order that
 * writeToParcel uses.
 */
package app.data.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

@SuppressLint("ParcelCreator")
public class UpdateInfo implements android.os.Parcelable {
  /**
   * Android finds this static field by its name, CREATOR, when it rebuilds objects from a Parcel.
   */
  public static final Parcelable.Creator<UpdateInfo> CREATOR = new ParcelCreator();
  @SerializedName(value = "t")
  private int tier;
  @SerializedName(value = "update")
  private long updateTime;
  public transient int count;
  @SerializedName(value = "ra")
  private boolean rateAllowed;
  @SerializedName(value = "iac")
  private boolean installAllowed;
  public transient boolean pending;

  public UpdateInfo() {
  }

  public UpdateInfo(int tier, long updateTime, boolean rateAllowed, boolean installAllowed) {
    this();
    this.tier = tier;
    this.updateTime = updateTime;
    this.rateAllowed = rateAllowed;
    this.installAllowed = installAllowed;
  }

  public final boolean getPending() {
    return this.pending;
  }

  public final void setPending(boolean pending) {
    this.pending = pending;
  }

  public final long getUpdateTime() {
    return this.updateTime;
  }

  public final void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }

  public final int getCount() {
    return this.count;
  }

  public final void setCount(int count) {
    this.count = count;
  }

  /**
   * Returns tier, which is serialized under the key t.
   */
  public final int getType() {
    return this.tier;
  }

  public final boolean getRateAllowed() {
    return this.rateAllowed;
  }

  public final boolean getInstallAllowed() {
    return this.installAllowed;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  // A presence marker, then the fields.
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(1);
    // This order of int, long, int, int must match the reads in createFromParcel. Booleans travel
    // as 1 or 0.
    dest.writeInt(tier);
    dest.writeLong(updateTime);
    dest.writeInt(rateAllowed ? 1 : 0);
    dest.writeInt(installAllowed ? 1 : 0);
  }

  public static final class ParcelCreator implements Parcelable.Creator<UpdateInfo> {
    @Override
    public final UpdateInfo[] newArray(int size) {
      return new UpdateInfo[size];
    }

    @Override
    public final UpdateInfo createFromParcel(Parcel parcel) {
      // Java evaluates the arguments left to right, so the reads follow the write order. A zero
      // marker yields null without reading anything further.
      return parcel.readInt() != 0 ? new UpdateInfo(parcel.readInt(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0) : null;
    }
  }
}

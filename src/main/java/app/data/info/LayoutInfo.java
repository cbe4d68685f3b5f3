/*
 * Carries a layout's name and title plus three int arrays (widths, heights, offsets), and moves
 * them through Android Parcels in a fixed order. The arrays may be null, but name and title may
 * not. equals and hashCode compare array contents rather than array references, so two instances
 * built from separate arrays holding the same numbers count as equal.
 */
package app.data.info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutInfo implements Parcelable {
   public final String name;
   public final String title;
   public final int[] widths;
   public final int[] heights;
   public final int[] offsets;
   public static final Parcelable.Creator<LayoutInfo> CREATOR = new LayoutInfo.LayoutInfoCreator();

   public LayoutInfo(String name, String title, int[] widths, int[] heights, int[] offsets) {
      super();
      Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, 57));
      Intrinsics.checkNotNullParameter(title, ByteStringDecoder.decode(new byte[]{}, 146));
      this.name = name;
      this.title = title;
      // The arrays are stored as given, so later changes the caller makes to them show through
      // here and change hashCode.
      this.widths = widths;
      this.heights = heights;
      this.offsets = offsets;
   }

   public final String getName() {
      return this.name;
   }

   public final String getTitle() {
      return this.title;
   }

   public final int[] getWidths() {
      return this.widths;
   }

   public final int[] getHeights() {
      return this.heights;
   }

   public final int[] getOffsets() {
      return this.offsets;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, StringDecoder.decode(new byte[]{}, 206));
      dest.writeString(this.name);
      dest.writeString(this.title);
      // A null array is written with a marker length, and createIntArray reads it back as null, so
      // null arrays survive the round trip.
      dest.writeIntArray(this.widths);
      dest.writeIntArray(this.heights);
      dest.writeIntArray(this.offsets);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!Intrinsics.areEqual(LayoutInfo.class, other != null?other.getClass():null)) {
         return false;
      } else if(other != null) {
         LayoutInfo that = (LayoutInfo)other;
         if(!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else {
            // For each array, both null counts as equal and exactly one null as unequal. Otherwise
            // Arrays.equals checks length and each element, so {1,2} equals a separate {1,2}.
            int[] array = this.widths;
            if(array != null) {
               array = that.widths;
               if(array == null) {
                  return false;
               }

               if(!Arrays.equals(this.widths, that.widths)) {
                  return false;
               }
            } else if(that.widths != null) {
               return false;
            }

            array = this.heights;
            if(array != null) {
               array = that.heights;
               if(array == null) {
                  return false;
               }

               if(!Arrays.equals(this.heights, that.heights)) {
                  return false;
               }
            } else if(that.heights != null) {
               return false;
            }

            array = this.offsets;
            int[] otherOffsets = that.offsets;
            if(array != null) {
               if(otherOffsets == null) {
                  return false;
               }

               if(!Arrays.equals(this.offsets, that.offsets)) {
                  return false;
               }
            } else if(otherOffsets != null) {
               return false;
            }

            return true;
         }
      } else {
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, 200));
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields with multiplier 31, letting int overflow wrap. A null array adds 0, which
      // keeps equal objects on equal hashes. The result is (((n*31 + t)*31 + w)*31 + h)*31 + o,
      // where n and t are the string hashes and w, h and o are the array hashes.
      int result = (this.name.hashCode() * 31 + this.title.hashCode()) * 31;
      int[] array = this.widths;
      result = (result + (array != null?Arrays.hashCode(array):0)) * 31;
      array = this.heights;
      result = (result + (array != null?Arrays.hashCode(array):0)) * 31;
      array = this.offsets;
      return result + (array != null?Arrays.hashCode(array):0);
   }

   public static final class LayoutInfoCreator implements Parcelable.Creator<LayoutInfo> {
      @Override
      public final LayoutInfo createFromParcel(Parcel source) {
         Intrinsics.checkNotNullParameter(source, ByteStringDecoder.decode(new byte[]{}, 71));
         // Reads name, title, then the three arrays, matching writeToParcel's order.
         return new LayoutInfo(source.readString(), source.readString(), source.createIntArray(), source.createIntArray(), source.createIntArray());
      }

      @Override
      public final LayoutInfo[] newArray(int size) {
         return new LayoutInfo[size];
      }
   }
}

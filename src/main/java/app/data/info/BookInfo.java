/*
 * Holds a book's name, title, author, url, page count and summary, and carries them across Android
 * Parcels. writeToParcel and BookInfoCreator.createFromParcel must handle the fields in the same
 * order. The masked constructor swaps chosen arguments for defaults, and the no-argument
 * constructor uses it to build an all-empty book.
 */
package app.data.info;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class BookInfo implements Parcelable {
   public String name;
   public String title;
   public String author;
   public final String url;
   public final int pages;
   public final String summary;
   /**
    * Android locates this field by name to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator<BookInfo> CREATOR = new BookInfo.BookInfoCreator();

   public BookInfo(String name, String title, String author, String url, int pages, String summary) {
      super();
      // Each String argument must be non-null or construction throws; pages is a primitive and
      // needs no check.
      Intrinsics.checkNotNullParameter(name, ByteStringDecoder.decode(new byte[]{}, 19));
      Intrinsics.checkNotNullParameter(title, ByteStringDecoder.decode(new byte[]{}, 171));
      Intrinsics.checkNotNullParameter(author, StringDecoder.decode(new byte[]{}, 5));
      Intrinsics.checkNotNullParameter(url, ByteStringDecoder.decode(new byte[]{}, 62));
      Intrinsics.checkNotNullParameter(summary, ByteStringDecoder.decode(new byte[]{}, 156));
      this.name = name;
      this.title = title;
      this.author = author;
      this.url = url;
      this.pages = pages;
      this.summary = summary;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public BookInfo(String name, String title, String author, String url, int pages, String summary, int mask, DefaultConstructorMarker marker) {
      // For example, mask 5 (1 + 4) replaces name and author with "" and keeps the other four
      // arguments.
      this((mask & 1) != 0 ? "" : name,
            (mask & 2) != 0 ? "" : title,
            (mask & 4) != 0 ? "" : author,
            (mask & 8) != 0 ? "" : url,
            (mask & 16) != 0 ? 0 : pages,
            (mask & 32) != 0 ? "" : summary);
   }

   public BookInfo() {
      // 63 is 1+2+4+8+16+32, so all six bits are set and the result has four empty strings, pages
      // 0 and an empty summary.
      this((String)null, (String)null, (String)null, (String)null, 0, (String)null, 63, (DefaultConstructorMarker)null);
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getName() {
      return this.name;
   }

   public final String getUrl() {
      return this.url;
   }

   public final String getSummary() {
      return this.summary;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, ByteStringDecoder.decode(new byte[]{}, 178));
      dest.writeString(this.name);
      dest.writeString(this.title);
      dest.writeString(this.author);
      dest.writeString(this.url);
      dest.writeInt(this.pages);
      dest.writeString(this.summary);
   }

   @Override
   public int describeContents() {
      // 0 declares that the parcel holds no special objects such as file descriptors.
      return 0;
   }

   public static final class BookInfoCreator implements Parcelable.Creator<BookInfo> {
      @Override
      public final BookInfo createFromParcel(Parcel source) {
         Intrinsics.checkNotNullParameter(source, StringDecoder.decode(new byte[]{}, 119));
         // Java evaluates arguments left to right, so the reads consume the parcel in the order
         // writeToParcel wrote it.
         return new BookInfo(source.readString(), source.readString(), source.readString(), source.readString(), source.readInt(), source.readString());
      }

      @Override
      public final BookInfo[] newArray(int size) {
         return new BookInfo[size];
      }
   }
}

/*
 * Holds a string map, four BookInfo values, a LayoutInfo, an ItemInfo, an int count and a boolean
 * flag, and carries them across Android Parcels. writeToParcel and
 * SessionSettingsCreator.createFromParcel must keep the same order: the map size, then key/value
 * pairs, the four BookInfo parcelables, mode, layout, the count, and the flag as an int. Any
 * change to one side must be made to the other, or every later field is read from the wrong
 * position. getItems returns a four-element array that is built once, on first use, and then
 * cached. equals and hashCode cover every field except that cache.
 */
package app.data.info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionSettings implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<SessionSettings> CREATOR = new SessionSettingsCreator();
    public final Map<String, String> extras;
    public final ItemInfo layout;
    public final BookInfo primary;
    public BookInfo quaternary;
    public final BookInfo secondary;
    public final int retryCount;
    public BookInfo tertiary;
    public LayoutInfo mode;
    public boolean verbose;
    /**
     * Evaluated only on the first getItems call. Later assignments to the mutable tertiary or
     * quaternary fields do not show up in the cached array.
     */
    public final Lazy<BookInfo[]> lazyItems;

    public static final class SessionSettingsCreator implements Parcelable.Creator<SessionSettings> {
        @Override
        public SessionSettings[] newArray(int i) {
            return new SessionSettings[i];
        }

        @Override
        public SessionSettings createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, StringDecoder2.decode(new byte[]{}, 11));
            // The entry count comes first, matching writeToParcel. The LinkedHashMap keeps the
            // pairs in the order they were written.
            int readInt = parcel.readInt();
            LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
            // i serves as the loop counter and then as the flag. After the loop it is readInt + 1,
            // or 1 if the count is zero or negative, so it is always nonzero. For example, with
            // two entries i ends at 3. A flag int of 1 leaves it at 3, giving true, while 0 sets
            // it to 0, giving false.
            int i = 1;
            while (i <= readInt) {
                linkedHashMap.put(parcel.readString(), parcel.readString());
                i++;
            }
            // If a null was written, readParcelable gives null here. The constructor's not-null
            // checks then reject it.
            BookInfo bookInfo = (BookInfo) parcel.readParcelable(SessionSettings.class.getClassLoader());
            BookInfo bookInfo2 = (BookInfo) parcel.readParcelable(SessionSettings.class.getClassLoader());
            BookInfo bookInfo3 = (BookInfo) parcel.readParcelable(SessionSettings.class.getClassLoader());
            BookInfo bookInfo4 = (BookInfo) parcel.readParcelable(SessionSettings.class.getClassLoader());
            // mode and layout are read straight through their creators, with no class name. This
            // matches writeToParcel, which writes them with their own writeToParcel rather than
            // writeParcelable.
            LayoutInfo createFromParcel = LayoutInfo.CREATOR.createFromParcel(parcel);
            ItemInfo createFromParcel2 = ItemInfo.CREATOR.createFromParcel(parcel);
            int readInt2 = parcel.readInt();
            if (parcel.readInt() == 0) {
                i = 0;
            }
            return new SessionSettings(linkedHashMap, bookInfo, bookInfo2, bookInfo3, bookInfo4, createFromParcel, createFromParcel2, readInt2, i != 0);
        }
    }

    /**
     * The not-null checks cover every object parameter. The lazy items holder is created here but
     * not evaluated until getItems is called.
     */
    public SessionSettings(Map<String, String> map, BookInfo bookInfo, BookInfo bookInfo2, BookInfo bookInfo3, BookInfo bookInfo4, LayoutInfo layoutInfo, ItemInfo itemInfo, int i, boolean z) {
        Intrinsics.checkNotNullParameter(map, StringDecoder2.decode(new byte[]{}, 166));
        Intrinsics.checkNotNullParameter(bookInfo, StringDecoder.decode(new byte[]{}, 39));
        Intrinsics.checkNotNullParameter(bookInfo2, StringDecoder2.decode(new byte[]{}, 234));
        Intrinsics.checkNotNullParameter(bookInfo3, StringDecoder.decode(new byte[]{}, 249));
        Intrinsics.checkNotNullParameter(bookInfo4, StringDecoder.decode(new byte[]{}, 171));
        Intrinsics.checkNotNullParameter(layoutInfo, StringDecoder2.decode(new byte[]{}, 80));
        Intrinsics.checkNotNullParameter(itemInfo, StringDecoder.decode(new byte[]{}, 235));
        this.extras = map;
        this.primary = bookInfo;
        this.secondary = bookInfo2;
        this.tertiary = bookInfo3;
        this.quaternary = bookInfo4;
        this.mode = layoutInfo;
        this.layout = itemInfo;
        this.retryCount = i;
        this.verbose = z;
        this.lazyItems = LazyKt.lazy(new ItemsSupplier());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SessionSettings) {
                SessionSettings sessionSettings = (SessionSettings) obj;
                // Object fields are compared with areEqual, which is null-tolerant, and retryCount
                // and verbose are compared by value. lazyItems is left out, so two instances can
                // be equal whether or not their cache has been built.
                return Intrinsics.areEqual(this.extras, sessionSettings.extras) && Intrinsics.areEqual(this.primary, sessionSettings.primary) && Intrinsics.areEqual(this.secondary, sessionSettings.secondary) && Intrinsics.areEqual(this.tertiary, sessionSettings.tertiary) && Intrinsics.areEqual(this.quaternary, sessionSettings.quaternary) && Intrinsics.areEqual(this.mode, sessionSettings.mode) && Intrinsics.areEqual(this.layout, sessionSettings.layout) && this.retryCount == sessionSettings.retryCount && this.verbose == sessionSettings.verbose;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map<String, String> map = this.extras;
        int i = 0;
        // Each field is folded in with the usual multiply-by-31 step, and a null field contributes
        // 0. The running value is multiplied by 31 once more before the flag is added.
        int hashCode = (((((((((((((((map != null ? map.hashCode() : 0) * 31) + (this.primary != null ? this.primary.hashCode() : 0)) * 31) + (this.secondary != null ? this.secondary.hashCode() : 0)) * 31) + (this.tertiary != null ? this.tertiary.hashCode() : 0)) * 31) + (this.quaternary != null ? this.quaternary.hashCode() : 0)) * 31) + (this.mode != null ? this.mode.hashCode() : 0)) * 31) + (this.layout != null ? this.layout.hashCode() : i)) * 31) + this.retryCount) * 31;
        boolean z = this.verbose;
        // This branch changes nothing. The flag adds 1 when true and 0 when false.
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final BookInfo getTertiary() {
        return this.tertiary;
    }

    public final ItemInfo getLayout() {
        return this.layout;
    }

    public final BookInfo getQuaternary() {
        return this.quaternary;
    }

    /**
     * The first call runs ItemsSupplier. Every later call returns the same array instance, so a
     * caller that writes into it changes what every other caller sees.
     */
    public final BookInfo[] getItems() {
        Lazy<BookInfo[]> lazy = this.lazyItems;
        return (BookInfo[]) lazy.getValue();
    }

    public final BookInfo getSecondary() {
        return this.secondary;
    }

    public final Map<String, String> getExtras() {
        return this.extras;
    }

    public final LayoutInfo getMode() {
        return this.mode;
    }

    public final boolean isVerbose() {
        return this.verbose;
    }

    public final BookInfo getPrimary() {
        return this.primary;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 77) + this.extras + StringDecoder.decode(new byte[]{}, 119) + this.primary + StringDecoder.decode(new byte[]{}, 54) + this.secondary + StringDecoder2.decode(new byte[]{}, 210) + this.tertiary + StringDecoder2.decode(new byte[]{}, 242) + this.quaternary + StringDecoder.decode(new byte[]{}, 79) + this.mode + StringDecoder.decode(new byte[]{}, 23) + this.layout + StringDecoder2.decode(new byte[]{}, 168) + this.retryCount + StringDecoder.decode(new byte[]{}, 112) + this.verbose + StringDecoder2.decode(new byte[]{}, 68);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, StringDecoder.decode(new byte[]{}, 206));
        Map<String, String> map = this.extras;
        // The size is written before the pairs, which follow in the map's iteration order.
        // createFromParcel relies on that size to know how many pairs to read.
        parcel.writeInt(map.size());
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
        parcel.writeParcelable(this.primary, i);
        parcel.writeParcelable(this.secondary, i);
        parcel.writeParcelable(this.tertiary, i);
        parcel.writeParcelable(this.quaternary, i);
        // Flags of 0 are passed here instead of i. These two values carry no type header, so the
        // reader must know their classes and position.
        this.mode.writeToParcel(parcel, 0);
        this.layout.writeToParcel(parcel, 0);
        parcel.writeInt(this.retryCount);
        // The flag is stored as 1 or 0. The reader treats any nonzero int as true.
        int i2 = 0;
        if (this.verbose) {
            i2 = 1;
        }
        parcel.writeInt(i2);
    }

    // Supplies the four book infos in order: primary, secondary, tertiary, quaternary.
    public final class ItemsSupplier extends Lambda<BookInfo[]> implements Function0<BookInfo[]> {
        ItemsSupplier() {
            super(0);
        }

        @Override
        public final BookInfo[] invoke() {
            // The indices 0 to 3 fix the order primary, secondary, tertiary, quaternary. Callers
            // of getItems depend on it.
            BookInfo[] bookInfoArr = new BookInfo[4];
            bookInfoArr[0] = SessionSettings.this.getPrimary();
            bookInfoArr[1] = SessionSettings.this.getSecondary();
            bookInfoArr[2] = SessionSettings.this.getTertiary();
            bookInfoArr[3] = SessionSettings.this.getQuaternary();
            return bookInfoArr;
        }
    }

    // Default-argument constructor: mask bits 0x80 and 0x100 select the default count and flag.
    public SessionSettings(Map map, BookInfo bookInfo, BookInfo bookInfo2, BookInfo bookInfo3, BookInfo bookInfo4, LayoutInfo layoutInfo, ItemInfo itemInfo, int i, boolean z, int i2, DefaultConstructorMarker constructorMarker) {
        // For example, i2 = 0x180 yields retryCount 3 and verbose false whatever i and z were,
        // while i2 = 0 passes both through unchanged.
        this(map, bookInfo, bookInfo2, bookInfo3, bookInfo4, layoutInfo, itemInfo, (i2 & 128) != 0 ? 3 : i, (i2 & 256) != 0 ? false : z);
    }
}

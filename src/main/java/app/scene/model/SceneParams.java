/*
 * Holds one scene entry as a Parcelable value: title, summary, level, two mutable flags and a url.
 * getKind sorts the entry by which of three substrings the url contains. writeToParcel and
 * SceneParamsCreator must agree on field order. equals and hashCode cover all six fields.
 */
package app.scene.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SceneParams implements Parcelable {

    /**
     * Android reads this static field to rebuild instances written by writeToParcel.
     */
    public static final Parcelable.Creator<SceneParams> CREATOR = new SceneParamsCreator();

    public final String title;
    public final String summary;
    public final int level;
    /**
     * These two flags are the only non-final fields. Since equals and hashCode read them, changing
     * one while the object sits in a hash-based collection breaks lookup.
     */
    public boolean enabled;
    public boolean visible;
    public final String url;

    public SceneParams(
        String title,
        String summary,
        int level,
        boolean enabled,
        boolean visible,
        String url) {
        // title, summary and url must be non-null, while level may be any int.
        Intrinsics.checkNotNullParameter(title, StringDecoder2.decode(new byte[] {}, 17));
        Intrinsics.checkNotNullParameter(summary, StringDecoder2.decode(new byte[] {}, 242));
        Intrinsics.checkNotNullParameter(url, StringDecoder2.decode(new byte[] {}, 21));

        this.title = title;
        this.summary = summary;
        this.level = level;
        this.enabled = enabled;
        this.visible = visible;
        this.url = url;
    }

    // Default-argument constructor: mask bits 8 and 0x10 reset enabled and visible to false
    public SceneParams(
        String title,
        String summary,
        int level,
        boolean enabled,
        boolean visible,
        String url,
        int mask,
        DefaultConstructorMarker marker) {
        // For example, mask 0x18 clears both flags and mask 8 clears only enabled.
        this(title, summary, level, (mask & 8) != 0 ? false : enabled, (mask & 0x10) != 0 ? false : visible, url);
    }

    public int getKind() {
        String url = this.url;
        // The checks stop at the first match, so a url containing several substrings gets the
        // earliest one's kind. Matching is case-sensitive, and a url with none of the substrings
        // yields 1.
        return (StringsKt.contains(url, StringDecoder2.decode(new byte[] {}, 61), false) ? 2 : 
                        (StringsKt.contains(url, StringDecoder2.decode(new byte[] {}, 145), false) ? 
                        4 : 
                        (StringsKt.contains(url, StringDecoder.decode(new byte[] {}, 10), false) ? 3 : 1
                        )
        ));
    }

    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, StringDecoder2.decode(new byte[] {}, 134));
        
        // createFromParcel reads in this same order, so adding or reordering a field means
        // changing both sides together.
        parcel.writeString(title);
        parcel.writeString(summary);
        parcel.writeInt(level);
        // Each flag is stored as 1 or 0, and the creator reads any non-zero value back as true.
        parcel.writeInt(enabled ? 1 : 0);
        parcel.writeInt(visible ? 1 : 0);
        parcel.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Placeholder {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SceneParams)) {
            return false;
        }
        var otherObj = (SceneParams) other;
        return Intrinsics.areEqual(this.title, otherObj.title)
                && Intrinsics.areEqual(this.summary, otherObj.summary)
                && this.level == otherObj.level
                && this.enabled == otherObj.enabled
                && this.visible == otherObj.visible
                && Intrinsics.areEqual(this.url, otherObj.url);
    }

    public int hashCode() {
        String title = this.title;
        int result = 0;
        // The fold visits the fields in the same order as equals. Flipping only visible changes
        // the final hash by 31, because that one-unit difference is multiplied once more at the
        // url step.
        result = result * 31 + (title != null ? title.hashCode() : 0);
        String summary = this.summary;
        result = result * 31 + (summary != null ? summary.hashCode() : 0);
        result = result * 31 + this.level;
        result = result * 31 + (this.enabled ? 1 : 0);
        result = result * 31 + (this.visible ? 1 : 0);
        String url = this.url;
        result = result * 31 + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[] {}, 68) + this.title + StringDecoder.decode(new byte[] {}, 153) + this.summary + StringDecoder.decode(new byte[] {}, 43) + this.level + StringDecoder2.decode(new byte[] {}, 17) + this.enabled + StringDecoder2.decode(new byte[] {}, 179) + this.visible + StringDecoder2.decode(new byte[] {}, 15) + this.url + StringDecoder.decode(new byte[] {}, 200);
    }

    public static final class SceneParamsCreator implements Parcelable.Creator<SceneParams> {
        @Override
        public final SceneParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, StringDecoder2.decode(new byte[] {}, 210));
            
            // Java evaluates arguments left to right, so these reads consume the parcel in the
            // order writeToParcel wrote it.
            return new SceneParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() == 0 ? false : true,
                parcel.readInt() == 0 ? false : true,
                parcel.readString()
            );
        }

        @Override
        public final SceneParams[] newArray(int size) {
            return new SceneParams[size];
        }
    }
}

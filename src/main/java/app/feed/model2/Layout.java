/*
 * Bundles a list of UpdateInfo references, a list of FetchOptions, a list of UpdateInfoExt entries
 * and an integer count into one value object. The three lists can be reassigned, but count is
 * final. equals and hashCode combine all four fields, and a null list counts as hash 0.
 */
package app.feed.model2;

import java.util.List;

import app.strings.StringDecoder;
import app.strings.TextDecoder;
import app.data.model.FetchOptions;
import app.data.model.UpdateInfo;
import app.data.model.UpdateInfoExt;
import kotlin.jvm.internal.Intrinsics;

public final class Layout {
    public final int count;

    /**
     * Declared with a wildcard, so a list of any UpdateInfo subtype can be stored as passed,
     * without copying.
     */
    public List<? extends UpdateInfo> primaryRefs;

    public List<FetchOptions> secondaryRefs;

    public List<UpdateInfoExt> extras;

    /**
     * None of the arguments is null-checked, so any of the three lists may be null.
     */
    public Layout(List<? extends UpdateInfo> primaryRefs, List<FetchOptions> secondaryRefs, List<UpdateInfoExt> extras, int count) {
        this.primaryRefs = primaryRefs;
        this.secondaryRefs = secondaryRefs;
        this.extras = extras;
        this.count = count;
    }

    public final List<UpdateInfo> getPrimaryRefs() {
        // The cast is unchecked and returns the stored list itself. Changes a caller makes through
        // it show up in this Layout's equals and hashCode.
        return (List<UpdateInfo>) this.primaryRefs;
    }

    public final List<FetchOptions> getSecondaryRefs() {
        return this.secondaryRefs;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Layout) {
                Layout layout = (Layout) object;
                if (Intrinsics.areEqual(this.primaryRefs, layout.primaryRefs) && Intrinsics.areEqual(this.secondaryRefs, layout.secondaryRefs) && Intrinsics.areEqual(this.extras, layout.extras) && this.count == layout.count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<? extends UpdateInfo> primary = this.primaryRefs;
        int extrasHash = 0;
        int result = (primary != null ? primary.hashCode() : 0) * 31;
        List<FetchOptions> secondary = this.secondaryRefs;
        result = (result + (secondary != null ? secondary.hashCode() : 0)) * 31;
        List<UpdateInfoExt> extraList = this.extras;
        if (extraList != null) {
            extrasHash = extraList.hashCode();
        }
        // count is added last, with no further multiplier. Example: all three lists null and count
        // 4 give ((0*31+0)*31+0)*31+4 = 4.
        return ((result + extrasHash) * 31) + this.count;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 202) + this.primaryRefs + TextDecoder.decode(new byte[]{}, 96) + this.secondaryRefs + StringDecoder.decode(new byte[]{}, 229) + this.extras + TextDecoder.decode(new byte[]{}, 155) + this.count + StringDecoder.decode(new byte[]{}, 246);
    }
}

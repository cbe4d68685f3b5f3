/*
 * Holds small view helpers. Its constructors check that both strings are non-null and then discard
 * all three arguments, since the class has no fields. removeFromParent detaches a view from its
 * parent container. It does nothing when the view is null, has no parent, or has a parent that is
 * not a ViewGroup.
 */
package app.guide;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.protect.strings.runtime.codec.StringCodec;
import app.strings.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {

    public ViewUtils() {
        // A mask of 7 sets bits 1, 2 and 4, so all three arguments take their defaults; enabled
        // defaults to true.
        this(null, null, false, 7, null);
    }

    public ViewUtils(String primaryText, String secondaryText, boolean enabled) {
        Intrinsics.checkNotNullParameter(primaryText, StringDecoder.decode(new byte[]{}, 49));
        Intrinsics.checkNotNullParameter(secondaryText, StringCodec.decode(new byte[]{}, 90));
    }

    // Each set bit of mask makes the matching argument fall back to its default.
    public ViewUtils(String primaryText, String secondaryText, boolean enabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0
                ? StringDecoder.decode(new byte[]{}, 219) : primaryText,
                (mask & 2) != 0
                ? StringDecoder.decode(new byte[]{}, 81) : secondaryText, (mask & 4) != 0 ? true : enabled);
    }

    public final void removeFromParent(View view) {
        if (view != null) {
            ViewParent viewParent = view.getParent();
            if (viewParent != null) {
                // Only a ViewGroup parent can remove a child, so any other parent type leaves the
                // view attached.
                if (viewParent instanceof ViewGroup) {
                    ((ViewGroup) viewParent).removeView(view);
                }
            }
        }
    }

}

/*
 * Keeps a single RalnotixView and places it inside a destination ViewGroup. attachTo creates a
 * RalnotixLayout the first time it is needed. It then moves that view out of its current parent
 * and into the destination, so repeated calls reuse one instance.
 */
package app.ralnotix.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.zoom.api.ZoomTarget;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class RalnotixHolder implements ZoomTarget {
    /**
     * Public and writable: attachTo reuses whatever is stored here, and a value that is not a View
     * is never added anywhere.
     */
    public RalnotixView ralnotixView;

    public final RalnotixView getRalnotixView(){
        return this.ralnotixView;
    }

    public final void attachTo(Context context, ViewGroup dst) {
        Intrinsics.checkNotNullParameter(context,
                StringDecoder2.decode(new byte[]{}, 91));
        Intrinsics.checkNotNullParameter(dst,
                StringDecoder.decode(new byte[]{}, 190));
        if (this.ralnotixView == null) {
            // Mask 6 selects the defaults for both attrs and defStyle, so this builds
            // RalnotixLayout(context, null, 0).
            this.ralnotixView = new RalnotixLayout(context, null, 0, 6, null);
        }
        if(this.ralnotixView instanceof View){
            View view = (View) this.ralnotixView;
            if(view == null){
                throw new NullPointerException(StringDecoder2.decode(new byte[]{}, 242));
            } else {
                // Android's addView throws IllegalStateException for a child that still has a
                // parent, so the view is detached from its old container first.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                dst.addView(view);
            }
        }
    }
}

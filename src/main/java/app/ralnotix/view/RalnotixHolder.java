package app.ralnotix.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.zoom.api.ZoomTarget;

import kotlin.jvm.internal.Intrinsics;

public final class RalnotixHolder implements ZoomTarget {
    public RalnotixView ralnotixView;

    public final RalnotixView getRalnotixView(){
        return this.ralnotixView;
    }

    public final void attachTo(Context context, ViewGroup dst) {
        Intrinsics.O0OO00(context,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 91));
        Intrinsics.O0OO00(dst,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000.oO0O0ooO(new byte[]{}, 190));
        if (this.ralnotixView == null) {
            this.ralnotixView = new RalnotixLayout(context, null, 0, 6, null);
        }
        if(this.ralnotixView instanceof View){
            View view = (View) this.ralnotixView;
            if(view == null){
                throw new NullPointerException(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 242));
            } else {
                dst.addView(view);
            }
        }
    }
}

package app.ui.zoom.anim;

import o0o00o00.oO0O0ooO.oO0O0ooO.oO0oOOo0_2;

import app.strings.StringDecoder2;
import app.platform.base.core.runtime.context.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MessageToast {
   public static final void showToast(String msg) {
      Intrinsics.checkNotNullParameter(msg, StringDecoder2.decode(new byte[]{}, 114));
      oO0oOOo0_2.o000o000(AppContextHolder.Companion.getContext(), msg, 0, true).show();
   }
}

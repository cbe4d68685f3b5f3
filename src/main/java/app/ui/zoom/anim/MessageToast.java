/*
 * Shows a Toasty toast with the given message, using the application context from
 * AppContextHolder; a null message fails the parameter check before any toast is built, and
 * duration 0 is Toast.LENGTH_SHORT.
 */
package app.ui.zoom.anim;

import es.dmoral.toasty.Toasty;

import app.strings.StringDecoder2;
import app.base.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MessageToast {
   public static final void showToast(String msg) {
      Intrinsics.checkNotNullParameter(msg, StringDecoder2.decode(new byte[]{}, 114));
      Toasty.normal(AppContextHolder.Companion.getContext(), msg, 0, true).show();
   }
}

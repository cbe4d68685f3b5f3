/*
 * Clickable text span that runs a given callback when tapped and draws its text underlined in the
 * theme's accent color; LegalViewModel creates one for each linked keyword.
 */
package app.permission.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.base.AppContextHolder;
import app.base.lib.core.util.theme.ThemeColors;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan extends ClickableSpan {
   public final Function0<Unit> action;

   public LinkSpan(Function0<Unit> action) {
      super();
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      Intrinsics.checkNotNullParameter(view, ByteStringDecoder.decode(new byte[0], 212));
      // Suppress the default highlight shown when the link is tapped.
      if (view instanceof TextView) {
         ((TextView)view).setHighlightColor(0);
      }

      this.action.invoke();
   }

   @Override
   public void updateDrawState(TextPaint ds) {
      Intrinsics.checkNotNullParameter(ds, StringDecoder.decode(new byte[0], 191));
      // The superclass applies ClickableSpan's default link styling first, and the two lines after
      // it then override the color and keep the underline.
      super.updateDrawState(ds);
      // The color is looked up through the app-wide context on every redraw rather than stored
      // when the span is built.
      ds.setColor(ThemeColors.getAccentColor(AppContextHolder.Companion.getContext()));
      ds.setUnderlineText(true);
   }
}

/*
 * Stateless singleton that builds title-style text views for a given context and text.
 */
package app.ads.request;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tz.gg.kits.textscale.TextScaleTextView;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import runtime.checks.Preconditions;

/**
 * TextView工厂
 */
public final class TextScaleViewFactory {

  public static final TextScaleViewFactory INSTANCE = new TextScaleViewFactory();

  public final View createTextView(Context context, CharSequence text) {
    Preconditions.requireNonNullValue(context, StringDecoder2.decode(new byte[]{}, 154));
    Preconditions.requireNonNullValue(text, StringDecoder.decode(new byte[]{}, 135));
    TextScaleTextView textView = new TextScaleTextView(context, null, 0, 6, null);
    textView.applyTextScale(1, 18F);
    textView.setText(text);
    // A color state list rather than a single color, so the text color can follow the view's
    // state.
    textView.setTextColor(ContextCompat.getColorStateList(context, ColorResources.lsc__news_title_color));
    return textView;
  }
}

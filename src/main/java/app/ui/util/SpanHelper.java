/*
 * Builds SpannableString values in which given substrings of a text are recoloured or resized, and
 * optionally made bold. colorizeWithStyle and resizeWithStyle share one loop: each non-null target
 * is located by its first occurrence, and the set*Span helpers attach spans over that range.
 * colorizeSpans goes through the colour path, while colorize goes through the size path.
 */
package app.ui.util;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.Arrays;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

public final class SpanHelper {
    public static final SpanHelper INSTANCE = new SpanHelper();

    public final SpannableString colorize(String str, String[] strArr, int i) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 126));
        Intrinsics.checkNotNullParameter(strArr, ByteStringDecoder.decode(new byte[]{}, 188));
        // The int here becomes a text size in dp, not a colour, and bold is never applied;
        // Arrays.copyOf passes a copy of the targets.
        return resizeWithStyle(str, Arrays.copyOf(strArr, strArr.length), i, false);
    }

    public final void setColorSpan(SpannableString spannableString, int i, int i2, int i3) {
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either end is not covered
        // by the span.
        spannableString.setSpan(new ForegroundColorSpan(i), i2, i3, 33);
    }

    public final SpannableString colorizeWithStyle(String str, String[] strArr, int i, boolean z) {
        Intrinsics.checkNotNullParameter(str, ByteStringDecoder.decode(new byte[]{}, 149));
        Intrinsics.checkNotNullParameter(strArr, StringDecoder.decode(new byte[]{}, 92));
        SpannableString spannableString = new SpannableString(str);
        // A colour of 0, fully transparent black, returns the text without any spans.
        if (i == 0) {
            return spannableString;
        }
        for (String str2 : strArr) {
            if (str2 != null) {
                // The match is case-sensitive and takes only the first occurrence: for "a b a"
                // with target "a", only the range from 0 to 1 is styled.
                int index = StringsKt.indexOf(str, str2, 0, false);
                if (index < 0) {
                    // A target that is absent ends the loop early, so later targets stay unstyled
                    // even if present; null targets, by contrast, are just skipped.
                    return spannableString;
                }
                setColorSpan(spannableString, i, index, str2.length() + index);
                setBoldSpan(spannableString, z, index, str2.length() + index);
            }
        }
        return spannableString;
    }

    public final void setSizeSpan(SpannableString spannableString, int i, int i2, int i3) {
        // true makes the size count in dip rather than raw pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(i, true), i2, i3, 33);
    }

    public final SpannableString colorizeSpans(String str, String[] strArr, int i) {
        Intrinsics.checkNotNullParameter(str, ByteStringDecoder.decode(new byte[]{}, 173));
        Intrinsics.checkNotNullParameter(strArr, StringDecoder.decode(new byte[]{}, 42));
        return colorizeWithStyle(str, Arrays.copyOf(strArr, strArr.length), i, false);
    }

    public final SpannableString resizeWithStyle(String str, String[] strArr, int i, boolean z) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 157));
        Intrinsics.checkNotNullParameter(strArr, StringDecoder.decode(new byte[]{}, 109));
        SpannableString spannableString = new SpannableString(str);
        // Sizes of zero or below return the plain text.
        if (i <= 0) {
            return spannableString;
        }
        for (String str2 : strArr) {
            if (str2 != null) {
                int index = StringsKt.indexOf(str, str2, 0, false);
                if (index < 0) {
                    return spannableString;
                }
                setSizeSpan(spannableString, i, index, str2.length() + index);
                setBoldSpan(spannableString, z, index, str2.length() + index);
            }
        }
        return spannableString;
    }

    public final void setBoldSpan(SpannableString spannableString, boolean z, int i, int i2) {
        if (z) {
            // Style 1 is Typeface.BOLD.
            spannableString.setSpan(new StyleSpan(1), i, i2, 33);
        }
    }
}

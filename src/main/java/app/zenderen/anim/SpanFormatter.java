/*
 * Builds SpannableString values that style parts of a text with the Android span classes: size in
 * dip, foreground or background colour, and bold. Each builder copies the source text, finds a
 * match with indexOf, and passes the start and exclusive end to one of the apply helpers. Each
 * helper adds a single span. A null match or a colour of 0 returns the text with no spans. No
 * state is kept between calls.
 */
package app.zenderen.anim;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.Arrays;

public final class SpanFormatter {

    /**
     * Shared instance; the class declares no fields, so calls through it do not affect each other.
     */
    public static final SpanFormatter instance = new SpanFormatter();

    public final SpannableString bold(String source, String[] boldSources, int color) {
        // Styles the first occurrence of each string with the given colour and in bold; the loop
        // reads a copy of the caller's array.
        return applyForegroundToAll(source, Arrays.copyOf(boldSources, boldSources.length), color, true);
    }

    public final void applyBold(SpannableString spannable, boolean bold, int start, int end) {
        if (bold) {
            // EXCLUSIVE_EXCLUSIVE keeps text typed later at either edge of the range out of the
            // span; the helpers below use the same flag.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public final SpannableString styleFirstMatch(
            String source, String match, int textSize, int color, boolean bold) {
        SpannableString spannable = new SpannableString(source);
        if (match == null || color == 0) return spannable;
        // Only the first occurrence is styled: for "5 of 15" and match "5", start is 0 and the
        // range is 0 to 1.
        int start = source.indexOf(match);
        if (start < 0) return spannable;
        applyAbsoluteSize(spannable, textSize, start, start + match.length());
        applyForegroundColor(spannable, color, start, start + match.length());
        applyBold(spannable, bold, start, start + match.length());
        return spannable;
    }

    public final void applyAbsoluteSize(SpannableString spannable, int size, int start, int end) {
        // The true flag makes size a dip value rather than pixels.
        spannable.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void applyForegroundColor(SpannableString spannable, int color, int start, int end) {
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final SpannableString highlightMatch(String source, String match, int textSize, int color) {
        SpannableString spannable = new SpannableString(source);
        if (match == null || color == 0) return spannable;
        int start = source.indexOf(match);
        if (start < 0) return spannable;
        int end = start + match.length();
        applyAbsoluteSize(spannable, textSize, start, end);
        applyBackgroundColor(spannable, color, start, end);
        return spannable;
    }

    // Colours the first occurrence of each match; stops at the first match that is not found.
    public final SpannableString applyForegroundToAll(
            String source, String[] matches, int color, boolean bold) {
        SpannableString spannable = new SpannableString(source);
        if (color == 0) return spannable;
        for (String match : matches) {
            // Null entries are skipped, but a later missing match still ends the loop early and
            // keeps the spans already added.
            if (match == null) continue;
            int start = source.indexOf(match);
            if (start < 0) return spannable;
            int end = start + match.length();
            applyForegroundColor(spannable, color, start, end);
            applyBold(spannable, bold, start, end);
        }
        return spannable;
    }

    public final void applyBackgroundColor(SpannableString spannable, int color, int start, int end) {
        spannable.setSpan(new BackgroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

/*
 * Checks the two helpers of the span formatter singleton. One styles only the first occurrence of
 * a word with size, colour and bold. The other colours the listed words in turn and ends at the
 * first entry it cannot match.
 */
package app.zenderen.anim;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpanFormatterTest {

    @Test
    public void firstMatchTakesSizeColourAndBold() {
        // "gold" occurs at 0 and at 9, but only the first occurrence, 0 to 4, gets the size span.
        // The bold flag adds exactly one StyleSpan.
        SpannableString text = SpanFormatter.instance.styleFirstMatch("gold 100 gold", "gold", 18, Color.RED, true);
        AbsoluteSizeSpan[] sizes = text.getSpans(0, text.length(), AbsoluteSizeSpan.class);
        assertEquals(1, sizes.length);
        assertEquals(0, text.getSpanStart(sizes[0]));
        assertEquals(4, text.getSpanEnd(sizes[0]));
        assertEquals(1, text.getSpans(0, text.length(), StyleSpan.class).length);
        // When the word is absent, the returned text carries no spans at all.
        assertEquals(0, SpanFormatter.instance.styleFirstMatch("gold", "cash", 18, Color.RED, true).getSpans(0, 4, Object.class).length);
    }

    @Test
    public void colouringStopsAtTheFirstMissingMatch() {
        // "1" is found at index 2 and coloured. The null entry ends the walk, so "x" and "2" are
        // never coloured, which leaves one span.
        SpannableString text = SpanFormatter.instance.applyForegroundToAll("a 1 b 2", new String[]{"1", null, "x", "2"}, Color.RED, false);
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(2, text.getSpanStart(spans[0]));
        // With colour 0 the text gets no spans even though "1" is present.
        assertEquals(0, SpanFormatter.instance.applyForegroundToAll("a 1", new String[]{"1"}, 0, false).getSpans(0, 3, Object.class).length);
    }
}

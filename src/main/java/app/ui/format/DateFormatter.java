/*
 * Formats a Date with a SimpleDateFormat built from a decoded pattern, null-checking both the date
 * and the result.
 */
package app.ui.format;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import runtime.checks.Preconditions;

public final class DateFormatter {
    public static final String format2(Date date) {
        Preconditions.requireNonNullValue(date, ByteStringDecoder.decode(new byte[]{}, 37));
        // Built fresh on each call, so no formatter state is shared between calls.
        String match = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 144)).format(date);
        Preconditions.requireNonNullView(match, ByteStringDecoder.decode(new byte[]{}, 193));
        return match;
    }
}

/*
 * Turns an HTML string into styled text with HtmlCompat's legacy mode, which separates block
 * elements with blank lines.
 */
package com.app.shared.common.ui;

import androidx.core.text.HtmlCompat;

public final class TextFormatter {
    public static final TextFormatter INSTANCE = new TextFormatter();

    public final CharSequence format(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}

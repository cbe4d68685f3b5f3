/*
 * Wraps an AppConfig and exposes its text fields with null turned into an empty string, so callers
 * and toString never see null. toString joins the fields, each preceded by a decoded label, into
 * one line in a fixed order that differs from the getter order.
 */
package app.network.values;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class FragmentHost {
    /**
     * Held by reference and queried on each getter call rather than cached.
     */
    public final AppConfig config;

    public FragmentHost(AppConfig config) {
        this.config = config;
    }

    public final String getTitle() {
        String s = config.getTitle();
        // A null title comes back as an empty string, and the same pattern holds in every getter
        // below.
        return s == null ? "" : s;
    }

    public final String getUrl() {
        String s = config.getUrl();
        return s == null ? "" : s;
    }

    public final String getAuthor() {
        String s = config.getAuthor();
        return s == null ? "" : s;
    }

    public final String getDescription() {
        String s = config.getDescription();
        return s == null ? "" : s;
    }

    public final String getCategory() {
        String s = config.getCategory();
        return s == null ? "" : s;
    }

    public final String getDate() {
        String s = config.getDate();
        return s == null ? "" : s;
    }

    public final String getLanguage() {
        String s = config.getLanguage();
        return s == null ? "" : s;
    }

    public final String getImageUrl() {
        String s = config.getImageUrl();
        return s == null ? "" : s;
    }

    public final String getSource() {
        String s = config.getSource();
        return s == null ? "" : s;
    }

    @Override // java.lang.Object
    public String toString() {
        // An empty field still leaves its label in place, and the text ends with a literal closing
        // parenthesis.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, 118));
        builder.append(getCategory());
        builder.append(StringDecoder2.decode(new byte[]{}, 107));
        builder.append(getDescription());
        builder.append(StringDecoder.decode(new byte[]{}, 167));
        builder.append(getDate());
        builder.append(StringDecoder2.decode(new byte[]{}, 231));
        builder.append(getAuthor());
        // Some separators are plain commas appended on their own, ahead of the next decoded label.
        builder.append(",");
        builder.append(StringDecoder.decode(new byte[]{}, 183));
        builder.append(getLanguage());
        builder.append(StringDecoder2.decode(new byte[]{}, 133));
        builder.append(getTitle());
        builder.append(",");
        builder.append(StringDecoder2.decode(new byte[]{}, 133));
        builder.append(getSource());
        builder.append(StringDecoder2.decode(new byte[]{}, 200));
        builder.append(getUrl());
        builder.append(StringDecoder.decode(new byte[]{}, 178));
        builder.append(getImageUrl());
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Holds one story item that Gson reads from short JSON keys. It also holds a date text and a tag
 * list, which are transient, so Gson neither reads nor writes them. After parsing, refresh fills
 * the tags from the raw tag text and the date from the points field.
 */
package app.ads.request;

import com.google.gson.annotations.SerializedName;

import app.ui.format.DateFormatter;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import java.util.Date;
import java.util.List;
import kotlin.text.StringsKt;

public class Story {

    @SerializedName("f")
    private String fullTitle = "";
    @SerializedName("u")
    private String url = "";
    @SerializedName("t")
    private String title = "";
    @SerializedName("p")
    private String points = "";
    @SerializedName("i")
    private String tagsText = "";
    @SerializedName("cmt_num")
    private String commentCount = "";
    @SerializedName("display")
    private String display = "";
    @SerializedName("c")
    private String category = "";
    /**
     * Stays empty until refreshDate or setDate sets it, and getDate returns it as is.
     */
    public transient String date = "";
    /**
     * Null until parseTags or setTags fills it, so getTags can return null.
     */
    public transient List<String> tags;

    // The decoded values are not kept.
    static {
        StringDecoder2.decode(new byte[]{}, 43);
        StringDecoder.decode(new byte[]{}, 137);
        StringDecoder2.decode(new byte[]{}, 242);
        StringDecoder2.decode(new byte[]{}, 248);
    }

    public final String getDate() {
        return this.date;
    }

    public final String getFullTitle() {
        return this.fullTitle;
    }

    public final void setFullTitle(String str) {
        this.fullTitle = str;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final void setTags(List<String> list) {
        this.tags = list;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getDisplay() {
        return this.display;
    }

    public final void parseTags() {
        boolean hasText;
        // A null or empty tag text returns early and leaves any earlier tags in place.
        if (this.tagsText == null || this.tagsText.length() == 0) {
            hasText = false;
        } else {
            hasText = true;
        }
        if (!hasText) {
            return;
        }
        List<String> parts = StringsKt.split(this.tagsText, new char[]{}, false, 0);
        boolean isEmpty = true;
        if (parts != null && !parts.isEmpty()) {
            isEmpty = false;
        }
        // Tags are only replaced when the split gave something.
        if (!isEmpty) {
            this.tags = parts;
        }
    }

    public final void refreshDate() {
        // Points is read as seconds since the epoch. A blank or non-numeric value gives null, and
        // the old date is kept.
        Long seconds = StringsKt.toLongOrNull(this.points);
        if (seconds != null) {
            // Seconds become milliseconds for Date, so a points value of 90 gives new Date(90000).
            this.date = DateFormatter.format2(new Date(seconds.longValue() * 1000));
        }
    }

    public final void refresh() {
        // The two steps touch separate fields, so their order does not change the result.
        parseTags();
        refreshDate();
    }

    public final void setCategory(String str) {
        this.category = str;
    }

    public final void setDate(String str) {
        this.date = str;
    }

    public static final class Keys {
    }
}

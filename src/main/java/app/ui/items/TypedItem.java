/*
 * Implements Item with a caller-chosen kind, unlike LinkItem and PlainItem, whose kinds are fixed
 * at 2 and 32. The constructor's first argument is stored as kind and returned by both getType and
 * getKind.
 */
package app.ui.items;

import android.graphics.drawable.Drawable;

import java.util.List;

import app.strings.StringDecoder;
import app.strings.TextDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class TypedItem implements Item {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Drawable icon;
    public final List<Segment> items;
    public final long id;

    // The String icon argument is only null-checked, not stored.
    public TypedItem(int type, String title, String subtitle, String icon, Drawable iconUrl, List<Segment> items, long id) {
        // Title, subtitle and the icon string are null-checked before any assignment. The type
        // value is not range-checked, so any int is accepted, including 2 or 32.
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 204));
        Intrinsics.checkNotNullParameter(subtitle, TextDecoder.decode(new byte[]{}, 164));
        Intrinsics.checkNotNullParameter(icon, StringDecoder.decode(new byte[]{}, 126));
        this.kind = type;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = iconUrl;
        this.items = items;
        this.id = id;

    }

    public final int getType() {
        // Reads the same field as getKind, so the two always agree.
        return kind;
    }

    public final int getKind() {
        return kind;
    }


    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final Drawable getIcon() {
        return icon;
    }

    public final List<Segment> getItems() {
        return items;
    }

    public final long getId() {
        return id;
    }

}

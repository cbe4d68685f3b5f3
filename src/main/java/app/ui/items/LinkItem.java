/*
 * Implements Item with a fixed kind of 2, storing title, subtitle, a Drawable icon, segments and
 * id as given.
 */
package app.ui.items;

import android.graphics.drawable.Drawable;

import java.util.List;

import app.strings.StringDecoder;
import app.strings.TextDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class LinkItem implements Item {
    public final String title;
    public final String subtitle;
    public final Drawable icon;
    public final List<Segment> items;
    public final long id;

    // The String icon argument is only null-checked, not stored.
    public LinkItem(String title, String subtitle, String icon, Drawable iconUrl, List<Segment> items, long id) {
        // These checks run before any field is set, so a null title, subtitle or icon string
        // throws and no object is built. The items list and the Drawable are not checked and may
        // be null.
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 42));
        Intrinsics.checkNotNullParameter(subtitle, StringDecoder.decode(new byte[]{}, 221));
        Intrinsics.checkNotNullParameter(icon, TextDecoder.decode(new byte[]{}, 203));
        this.title = title;
        this.subtitle = subtitle;
        this.icon = iconUrl;
        this.items = items;
        this.id = id;

    }


    public final int getKind() {
        // The constant 2 does not depend on constructor input and keeps link entries apart from
        // PlainItem's 32.
        return 2;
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

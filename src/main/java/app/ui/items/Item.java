/*
 * Common read-only view of a list entry: a kind code, texts, an icon, nested segments and a long
 * id.
 */
package app.ui.items;

import android.graphics.drawable.Drawable;

import java.util.List;

public interface Item {
    public abstract String getTitle();
    public abstract int getKind();
    public abstract String getSubtitle();
    public abstract List<Segment> getItems();
    public abstract Drawable getIcon();
    public abstract long getId();
}

package app.ads.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder2;

/**
 * Abstract base model with a title, three empty metadata strings and
 * abstract display accessors for subclasses.
 */
public abstract class BaseItem {

    /** Primary human‑readable title for the item. */
    public String title;

    public final String subtitle;

    public final String tag;

    public final String extra;

    /**
     * Constructs a BaseItem with the given title; the remaining fields are empty.
     */
    public BaseItem(String title) {
        Intrinsics.checkNotNullParameter(
                title,
                StringDecoder2.decode(new byte[]{}, 49)
        );

        this.title = title;
        this.subtitle = "";
        this.tag = "";
        this.extra = "";
    }

    // --- Subclass-defined abstract accessors -------------------------------

    public abstract CharSequence getDescription();

    public abstract CharSequence getHint();

    /** Returns the list of actions for this item. */
    public abstract List<Item2> getItems();

    public abstract CharSequence getSummary();

    /** Hook for subclasses; does nothing by default. */
    public void onData(Object data) {}

    // --- Metadata accessors -------------------------------------------------

    public final String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTag() {
        return tag;
    }

    public String getExtra() {
        return extra;
    }

}

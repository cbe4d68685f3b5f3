package app.ads.request;

import java.util.List;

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
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(
                title,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 49)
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
    public abstract List<ViewAction> getItems();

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

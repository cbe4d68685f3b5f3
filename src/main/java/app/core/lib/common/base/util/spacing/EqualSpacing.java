/*
 * Holds one spacing value, fixed at construction and read through the field or getSpacing.
 */
package app.core.lib.common.base.util.spacing;

public final class EqualSpacing {
    public final int spacing;

    public EqualSpacing(int spacing) {
        this.spacing = spacing;
    }

    public final int getSpacing() {
        return spacing;
    }
}

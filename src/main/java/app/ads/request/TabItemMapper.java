/*
 * Returns the source of a ValueItem, or null for any other item, including null.
 */
package app.ads.request;

public final class TabItemMapper {

    public static Object unwrapValue(BaseItem item) {
        return item instanceof ValueItem ? ((ValueItem) item).getSource() : null;
    }
}

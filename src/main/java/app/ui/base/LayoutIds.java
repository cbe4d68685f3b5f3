/*
 * A UI event with no payload, used through its single shared instance.
 */
package app.ui.base;

public final class LayoutIds extends UiEvent {

    public static final LayoutIds instance = new LayoutIds();

    public LayoutIds() {
        super(null);
    }
}

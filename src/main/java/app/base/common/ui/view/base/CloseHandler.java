/*
 * A single no-argument callback, onClose, for the implementer to act on.
 */
package app.base.common.ui.view.base;

public interface CloseHandler {
    void onClose();
}

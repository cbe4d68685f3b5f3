/*
 * Wraps PopupWindow in a short setup flow: set a content view, optionally a listener and
 * background dimming, then call apply to size the window to its content and let the listener set
 * up the views. showAtAnchor measures the content and turns gravity codes into offsets for
 * showAsDropDown, whose override adds the dim once the window exists.
 */
package app.main.core.ui.screens.lockscreen.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class SimplePopup extends PopupWindow {
    private boolean backgroundDimEnabled;
    private OnViewListener onViewListener;

    public interface OnViewListener {
        void initViews(View contentView, SimplePopup popup);
    }

    public static SimplePopup create() {
        return new SimplePopup();
    }

    public final void setContentView(Context context, int layoutId) {
        setContentView(LayoutInflater.from(context).inflate(layoutId, null));
    }

    public final void setBackgroundDimEnabled(boolean enabled) {
        this.backgroundDimEnabled = enabled;
    }

    public final void setOnViewListener(OnViewListener listener) {
        this.onViewListener = listener;
    }

    /**
     * Call this after the content view is set, since the listener receives getContentView().
     */
    public final SimplePopup apply() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (this.onViewListener != null) {
            this.onViewListener.initViews(getContentView(), this);
        }
        return this;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // This runs after super because the popup's window and its layout params exist only once
        // the popup is shown; the instanceof check skips dimming when the root is not a window
        // view.
        if (this.backgroundDimEnabled && getContentView().getRootView().getLayoutParams() instanceof WindowManager.LayoutParams) {
            View root = getContentView().getRootView();
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.3f;
            ((WindowManager) root.getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, params);
        }
    }

    // Shows the popup at the anchor: vertical gravity 0 centre, 1 above, 2 below, 3 align top, 4 align bottom;
    // horizontal gravity 0 centre, 1 left of, 2 right of, 3 align left, 4 align right.
    public final void showAtAnchor(View anchor, int verticalGravity, int horizontalGravity) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x;
        // For example, with an anchor 200 wide and content 100 wide, centre gives x = (200 - 100)
        // / 2 = 50. Codes outside 1 to 4 fall to centre.
        switch (horizontalGravity) {
            case 1: x = -width; break;
            case 2: x = anchor.getWidth(); break;
            case 3: x = 0; break;
            case 4: x = anchor.getWidth() - width; break;
            default: x = (anchor.getWidth() - width) / 2; break;
        }
        int y;
        // Offsets count from the anchor's bottom edge. For example, with an anchor 40 high and
        // content 60 high, centre gives y = -(40 + 60) / 2 = -50. That puts the popup's top 10
        // above the anchor and its middle on the anchor's middle.
        switch (verticalGravity) {
            case 1: y = -(anchor.getHeight() + height); break;
            case 2: y = 0; break;
            case 3: y = -anchor.getHeight(); break;
            case 4: y = -height; break;
            default: y = -(anchor.getHeight() + height) / 2; break;
        }
        showAsDropDown(anchor, x, y);
    }
}

/*
 * Moves its first child sideways as the user drags right, and on release animates it either fully
 * off to the right or back to zero. Interception only takes over a gesture that starts moving
 * right, and onTouchEvent turns the finger's travel into an offset. On release a SwipeScroller
 * animation is started, and computeScroll feeds its positions back into applyOffset frame by
 * frame. Every offset change, from drag or animation, goes through applyOffset, which moves the
 * child and tells the listener how far it has gone.
 */
package app.swipeback;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

	/**
	 * Receives the horizontal offset as a fraction of the layout width; the second value is always
	 * 0.
	 */
	public interface SwipeListener {
		void onSwipe(float xd, float yd);
	}

	public SwipeListener swipeListener;
	public float swipeSensitivity = 0.5f;
	public boolean swipeGestureEnable = true;
	public final SwipeScroller scroller;
	public final int touchSlop;
	public float downX;
	public float downY;
	public boolean dragging;
	/**
	 * Current horizontal translation in pixels, kept so a release can animate from where the drag
	 * left off.
	 */
	public int offset;

	public SwipeLayout(Context context) {
		super(context);
		this.scroller = new SwipeScroller(context);
		this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setSwipeListener(SwipeListener listener) {
		this.swipeListener = listener;
	}

	/** 松手时滑过 (1 - sensitivity) 个宽度即关闭 */
	public void setSwipeSensitivity(float sensitivity) {
		this.swipeSensitivity = sensitivity;
	}

	public void setSwipeGestureEnable(boolean enable) {
		this.swipeGestureEnable = enable;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (!swipeGestureEnable) {
			return false;
		}
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = event.getX();
				downY = event.getY();
				dragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				float dx = event.getX() - downX;
				float dy = event.getY() - downY;
				// Only a rightward move counts, and only once it passes the touch slop and is more
				// horizontal than vertical; leftward or vertical moves stay with the children.
				if (dx > touchSlop && Math.abs(dx) > Math.abs(dy)) {
					dragging = true;
				}
				break;
			default:
				break;
		}
		// Once true, the rest of the gesture is routed to onTouchEvent instead of the children.
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!swipeGestureEnable) {
			return false;
		}
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = event.getX();
				downY = event.getY();
				return true;
			case MotionEvent.ACTION_MOVE:
				// Stops any running settle animation so it does not fight the finger.
				scroller.forceFinished(true);
				// Negative travel is clamped to 0, so the content never moves left of its start.
				applyOffset((int) Math.max(0, event.getX() - downX));
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				dragging = false;
				// With width 1000 and sensitivity 0.5 the threshold is 500: an offset of 600
				// settles at 1000, one of 400 settles back at 0.
				int target = offset >= getWidth() * (1 - swipeSensitivity) ? getWidth() : 0;
				// The distance is target minus offset, so 600 scrolls by +400 to 1000.
				scroller.startScroll(offset, 0, target - offset, 0);
				postInvalidateOnAnimation();
				return true;
			default:
				return super.onTouchEvent(event);
		}
	}

	@Override
	public void computeScroll() {
		// Returns false once the animation has finished, which ends the redraw loop.
		if (scroller.computeScrollOffset()) {
			applyOffset(scroller.getCurrX());
			postInvalidateOnAnimation();
		}
	}

	public void applyOffset(int value) {
		offset = value;
		if (getChildCount() > 0) {
			View content = getChildAt(0);
			content.setTranslationX(value);
		}
		if (swipeListener != null) {
			// A 600 offset on a 1000 wide layout reports 0.6; a zero width reports 0 instead of
			// dividing by zero.
			swipeListener.onSwipe(getWidth() > 0 ? value / (float) getWidth() : 0f, 0f);
		}
	}
}

/*
 * Dims the whole activity window except a rounded hole over a target view, with extra component
 * views placed under that hole. Builder collects the settings and createGuide() insists on a
 * target; show() adds a MaskView to the decor view and dismiss() removes it. MaskView recomputes
 * the hole from window positions on each layout and touch, and on a finger lift calls the click
 * listener and, with autoDismiss, dismisses.
 */
package com.mc.cpyr.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.guideview.widget.callback.listener.GuideClickListener;
import com.guideview.widget.callback.listener.GuideVisibilityListener;
import com.widget.tabbar.item.spec.TabItem;

import java.util.ArrayList;
import java.util.List;

public final class Guide {
    public final Builder builder;
    /**
     * Set by show() and cleared by dismiss(); isShowing() also checks the parent, since the mask
     * can be detached while this is still set.
     */
    public MaskView maskView;

    public Guide(Builder builder) {
        this.builder = builder;
    }

    public final boolean isShowing() {
        return maskView != null && maskView.getParent() != null;
    }

    public final void show(Activity activity) {
        // A repeated show() while attached does nothing, so onShown fires once per showing.
        if (isShowing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        MaskView mask = new MaskView(activity, this);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Component views go into componentViews in builder order, which onLayout relies on to
        // pair view i with components item i.
        for (TabItem item : builder.components) {
            View view = item.createView(inflater);
            mask.addView(view, new FrameLayout.LayoutParams(item.getWidth(), item.getHeight()));
            mask.componentViews.add(view);
        }
        this.maskView = mask;
        decor.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.visibilityListener != null) {
            builder.visibilityListener.onShown();
        }
    }

    public final void dismiss() {
        MaskView mask = this.maskView;
        // Returns early when already detached, so onDismiss is not reported again for the same
        // showing.
        if (mask == null || mask.getParent() == null) {
            return;
        }
        ((ViewGroup) mask.getParent()).removeView(mask);
        this.maskView = null;
        if (builder.visibilityListener != null) {
            builder.visibilityListener.onDismiss();
        }
    }

    public static final class Builder {
        public View targetView;
        /**
         * Dim opacity, read as 0 to 255: onDraw shifts it into the colour's top byte, so 150 gives
         * 0x96000000.
         */
        public int alpha = 150;
        public int highlightCorner;
        public int highlightPadding;
        public boolean outsideTouchable;
        /**
         * On by default, so the first finger lift the mask handles ends the guide.
         */
        public boolean autoDismiss = true;
        public GuideVisibilityListener visibilityListener;
        public GuideClickListener targetClickListener;
        public final List<TabItem> components = new ArrayList<>();

        public final Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public final Builder setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public final Builder setHighlightCorner(int corner) {
            this.highlightCorner = corner;
            return this;
        }

        public final Builder setHighlightPadding(int padding) {
            this.highlightPadding = padding;
            return this;
        }

        public final Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public final Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public final Builder setOnVisibilityChangedListener(GuideVisibilityListener listener) {
            this.visibilityListener = listener;
            return this;
        }

        public final Builder setOnTargetClickListener(GuideClickListener listener) {
            this.targetClickListener = listener;
            return this;
        }

        public final Builder addComponent(TabItem component) {
            this.components.add(component);
            return this;
        }

        public final Guide createGuide(Activity activity) {
            // A target is required because MaskView reads its position on every layout and touch.
            if (targetView == null) {
                throw new IllegalStateException("target view is not set");
            }
            return new Guide(this);
        }
    }

    @SuppressLint("ViewConstructor")
    public static final class MaskView extends FrameLayout {
        public final Guide guide;
        public final RectF highlight = new RectF();
        public final List<View> componentViews = new ArrayList<>();
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Path path = new Path();

        public MaskView(Context context, Guide guide) {
            super(context);
            this.guide = guide;
            // A FrameLayout skips onDraw unless this flag is cleared.
            setWillNotDraw(false);
            setClickable(true);
        }

        public final void updateHighlight() {
            Builder builder = guide.builder;
            int[] target = new int[2];
            int[] self = new int[2];
            builder.targetView.getLocationInWindow(target);
            getLocationInWindow(self);
            // Converts the target's window position into mask coordinates and grows it by the
            // padding on each side; a target at window x 200 and width 100, with the mask at x 0
            // and padding 10, gives left 190 and right 310.
            float left = target[0] - self[0] - builder.highlightPadding;
            float top = target[1] - self[1] - builder.highlightPadding;
            highlight.set(left, top, left + builder.targetView.getWidth() + 2f * builder.highlightPadding,
                    top + builder.targetView.getHeight() + 2f * builder.highlightPadding);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            updateHighlight();
            float density = getResources().getDisplayMetrics().density;
            List<TabItem> items = guide.builder.components;
            for (int i = 0; i < componentViews.size(); i++) {
                View view = componentViews.get(i);
                TabItem item = items.get(i);
                // Offsets are in dp: at density 2.0, offsetX 10 and offsetY 20 put the view 20 px
                // right of the hole's left edge and 40 px below its bottom.
                int x = (int) (highlight.left + item.getOffsetX() * density);
                int y = (int) (highlight.bottom + item.getOffsetY() * density);
                view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Builder builder = guide.builder;
            path.reset();
            // With even-odd fill, the area inside both the full rectangle and the rounded
            // rectangle stays unpainted, which cuts out the hole.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addRoundRect(highlight, builder.highlightCorner, builder.highlightCorner, Path.Direction.CW);
            paint.setColor(builder.alpha << 24);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Refreshed on each touch so hit-testing follows a target that moved since the last
            // layout.
            updateHighlight();
            boolean inTarget = highlight.contains(event.getX(), event.getY());
            Builder builder = guide.builder;
            // Returning false outside the hole lets the touch reach the views below; otherwise the
            // mask takes it.
            if (!inTarget && builder.outsideTouchable) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (builder.targetClickListener != null) {
                    // The listener receives the target view for a tap inside the hole and the mask
                    // itself otherwise; its return value is ignored.
                    builder.targetClickListener.onClick(inTarget ? builder.targetView : this, inTarget);
                }
                if (builder.autoDismiss) {
                    guide.dismiss();
                }
            }
            // Consuming ACTION_DOWN and the events after it keeps the gesture delivered to the
            // mask until its ACTION_UP.
            return true;
        }
    }
}

/*
 * Lays out its first child at a fixed design size and scales it to fit the container width.
 * addScaledChild stores the design size and adds the child. onMeasure then derives scale from the
 * available width and sizes the container to the scaled design height. onLayout centers the child
 * at its design size and applies that scale. Without a positive design size it acts as a plain
 * wrapper, taking its height from the child.
 */
package com.app.display.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.strings.codec.core.bytes.SecondaryStringDecoder;
import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleFitLayout extends ViewGroup {

    /**
     * A design width or height of zero or less disables the scaling path in both measure and
     * layout.
     */
    public int designWidth;
    public int designHeight;
    /**
     * Recomputed on every measure pass and reset to 1 whenever a child is added.
     */
    public float scale = 1.0f;

    static {
        SecondaryStringDecoder.decode(new byte[]{}, 213);
    }

    /**
     * 缩放适配容器。
     * 用于将子 View 按设计宽高等比缩放后适配到当前容器宽度。
     */
    public ScaleFitLayout(Context context) {
        this(requireContext(context, StringDecoder.decode(new byte[]{}, 23)), null);
    }

    public ScaleFitLayout(Context context, AttributeSet attributeSet) {
        this(requireContext(context, StringDecoder.decode(new byte[]{}, 107)), attributeSet, 0);
    }

    public ScaleFitLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(requireContext(context, StringDecoder.decode(new byte[]{}, 208)), attributeSet, defStyleAttr);
    }

    /**
     * 在调用其他构造方法之前校验 context 非空。
     */
    private static Context requireContext(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, name);
        return context;
    }

    /**
     * layoutScaled
     * 让子容器按缩放比例排布
     */
    public final void layoutScaled(View child, int left, int top, int right, int bottom) {
        // Only the differences are used, so the coordinates relative to the parent do not affect
        // placement.
        int width = right - left;
        int height = bottom - top;
        if (this.designWidth > 0 && this.designHeight > 0) {
            // offsetX/offsetY 把按设计尺寸排布的子 View 居中到当前容器。
            int contentWidth = (width - getPaddingStart()) - getPaddingEnd();
            int contentHeight = (height - getPaddingTop()) - getPaddingBottom();
            // Example: design 360 wide with 720 of content width gives offsetX −180. The child
            // spans 180 to 540, exactly 360 wide and centered, and scale 2 around the view's
            // default center pivot makes it fill 720. Integer division drops half a pixel when the
            // difference is odd.
            int offsetX = (this.designWidth - contentWidth) / 2;
            int offsetY = (this.designHeight - contentHeight) / 2;
            child.layout((-offsetX) + getPaddingStart(), (-offsetY) + getPaddingTop(), (width + offsetX) - getPaddingEnd(), (height + offsetY) - getPaddingBottom());
            child.setScaleX(this.scale);
            child.setScaleY(this.scale);
            return;
        }
        child.layout(getPaddingStart(), getPaddingTop(), width - getPaddingEnd(), height - getPaddingBottom());
    }

    public final void addScaledChild(View view, int width, int height) {
        Intrinsics.checkNotNullParameter(view, SecondaryStringDecoder.decode(new byte[]{}, 253));
        this.designWidth = width;
        this.designHeight = height;
        this.scale = 1.0f;
        addView(view, new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only the first child is positioned; any further children are never laid out.
        View childAt = getChildAt(0);
        if (childAt != null) {
            layoutScaled(childAt, left, top, right, bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (this.designWidth > 0 && this.designHeight > 0) {
            // scale 根据容器宽与设计宽的比例同步计算，保持内容等比缩放。
            int horizontalPadding = getPaddingStart() + getPaddingEnd();
            int defaultSize = ViewGroup.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            // Example: width 720, no padding, design 360×640 gives scale 2.0 and a measured height
            // of 1280.
            this.scale = ((float) (defaultSize - horizontalPadding)) / ((float) this.designWidth);
            setMeasuredDimension(defaultSize, ((int) (((float) this.designHeight) * this.scale)) + getPaddingTop() + getPaddingBottom());
            // The child is measured at its unscaled design size; the enlargement is visual only,
            // applied through setScaleX and setScaleY in layoutScaled.
            childAt.measure(View.MeasureSpec.makeMeasureSpec(this.designWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(this.designHeight, View.MeasureSpec.EXACTLY));
            return;
        }
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(ViewGroup.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), childAt.getMeasuredHeight());
    }

    public static final class Companion {
    }
}

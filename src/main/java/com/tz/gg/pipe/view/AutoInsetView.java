/*
 * A spacer View whose measured height follows the top system window inset. onApplyWindowInsets
 * copies all four insets into systemInsets, logs them when debug logging allows it, and requests a
 * layout when the stored top differs from the current height. onMeasure then reports the
 * parent-given width and that stored top as the height. The insets object is always returned
 * unchanged, so the view reads insets but does not consume them.
 */
package com.tz.gg.pipe.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import common.support.base.core.debug.log.DebugLog;
import app.logging.Logger;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AutoInsetView extends View {
    /**
     * Written only by onApplyWindowInsets; its top value is both the capture guard there and the
     * height reported by onMeasure.
     */
    public final Rect systemInsets = new Rect();

    public static final class Marker {
    }

    static {
        StringDecoder.decode(new byte[]{}, 74);
    }

    public AutoInsetView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Kotlin-style defaults constructor: bit 2 of i2 replaces attributeSet with null and bit 4
     * replaces i with 0, so the call with 4 above keeps attrs and uses default style 0.
     */
    public AutoInsetView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public AutoInsetView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        boolean empty = true;
        // Insets are captured only once; later dispatches are ignored.
        if (this.systemInsets.top > 0) {
            return windowInsets;
        }
        // A top inset of 0 never arms the guard, so each dispatch is captured again until a
        // positive top value arrives.
        this.systemInsets.left = windowInsets.getSystemWindowInsetLeft();
        this.systemInsets.top = windowInsets.getSystemWindowInsetTop();
        this.systemInsets.right = windowInsets.getSystemWindowInsetRight();
        this.systemInsets.bottom = windowInsets.getSystemWindowInsetBottom();
        if (DebugLog.isLoggable(1)) {
            Integer valueOf = Integer.valueOf(hashCode());
            Logger.log(StringDecoder.decode(new byte[]{}, 149) + this.systemInsets + StringDecoder.decode(new byte[]{}, 167) + valueOf + ByteStringDecoder.decode(new byte[]{}, 181) + windowInsets.isConsumed());
        }
        // For example, a top inset of 63 on a view still measured at 0 triggers requestLayout; if
        // both were already 63 no new pass is requested.
        if (this.systemInsets.top != getMeasuredHeight()) {
            empty = false;
        }
        if (!empty) {
            requestLayout();
        }
        return windowInsets;
    }

    @Override // android.view.View
    public void onMeasure(int i, int i2) {
        View.MeasureSpec.getMode(i);
        // Width is the spec size whatever its mode, so an AT_MOST or UNSPECIFIED spec still yields
        // its raw size.
        int size = View.MeasureSpec.getSize(i);
        View.MeasureSpec.getMode(i);
        View.MeasureSpec.getSize(i);
        // Height follows the top system inset.
        setMeasuredDimension(size, this.systemInsets.top);
    }
}

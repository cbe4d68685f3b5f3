/*
 * TextView that delegates text sizing to a TextScaleHelper, which it creates with the same
 * attributes and style. The helper is attached and detached along with the window, except in
 * layout-editor preview. Selecting the view switches it to bold, and deselecting it switches back
 * to normal weight.
 */
package app.ui.view;

import app.modules.common.kits.textscale.TextScaleHelper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.protect.strings.runtime.codec.StringCodec;

public final class AutoSizeTextView extends AppCompatTextView {
    public final TextScaleHelper autoSizer;

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, StringCodec.decode(new byte[]{}, 230));
        this.autoSizer = new TextScaleHelper(this, context, attrs, defStyleAttr);
    }

    // Default-argument constructor: bit 2 drops attrs, bit 4 drops defStyleAttr.
    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: a mask of 6 passes a null attrs and a defStyleAttr of 0. A mask of 2 passes a
        // null attrs and keeps the given defStyleAttr.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor, the helper's attach and detach hooks are skipped.
        if (isInEditMode()) {
            return;
        }
        this.autoSizer.onAttached();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isInEditMode()) {
            return;
        }
        this.autoSizer.onDetached();
    }

    /**
     * The size is interpreted in the given unit, such as a TypedValue unit constant, and handled
     * by the helper.
     */
    public final void setTextSizeWithUnit(int unit, float size) {
        this.autoSizer.setTextSize(unit, size);
    }

    /**
     * Sets the base size in pixels that the helper works from.
     */
    public final void setBaseTextSize(float sizePx) {
        this.autoSizer.setBaseTextSize(sizePx);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            // Keeps the current typeface family and applies the bold style to it.
            setTypeface(getTypeface(), Typeface.BOLD);
        } else {
            // Builds the normal-weight variant of the current typeface, so the family is kept when
            // selection is removed.
            setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL));
        }
    }
}

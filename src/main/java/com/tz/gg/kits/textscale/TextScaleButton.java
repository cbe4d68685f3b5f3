/*
 * A button that hands its text sizing to a TextScaleHelper built in the constructor from this
 * view, the context, the attributes and the style attribute. Window attach and detach are
 * forwarded to the helper except in layout editor preview.
 */
package com.tz.gg.kits.textscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.strings.StringDecoder;
import app.modules.common.kits.textscale.TextScaleHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextScaleButton extends AppCompatButton {

    public final TextScaleHelper textScaler;

    public TextScaleButton(Context context, AttributeSet attrs) {
        // Two-argument form passes the AppCompat buttonStyle theme attribute, so the button gets
        // the theme's button styling like a plain AppCompatButton.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public TextScaleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A null context is rejected with an exception here, though the superclass constructor has
        // already run.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 4));
        // The helper is created last, so it receives a view whose superclass setup is complete.
        this.textScaler = new TextScaleHelper(this, context, attrs, defStyleAttr);
    }

    // Default-argument constructor: bits in the mask select which arguments fall back to their defaults.
    public TextScaleButton(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets both bits, giving null attrs and style 0 rather than buttonStyle.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setBaseTextSize(float baseTextSize) {
        this.textScaler.setBaseTextSize(baseTextSize);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isInEditMode is true in the layout editor preview, where the helper is not told about
        // attachment.
        if (!isInEditMode()) {
            this.textScaler.onAttached();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            this.textScaler.onDetached();
        }
    }
}

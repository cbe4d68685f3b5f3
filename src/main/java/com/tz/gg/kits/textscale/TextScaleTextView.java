/*
 * A text view that hands its text sizing to a TextScaleHelper built in the constructor, exposing
 * size setters that forward to it. Window attach and detach each write a log line first and then
 * notify the helper, except in layout editor preview. Constructors funnel through the
 * three-argument form, which checks the context and then creates the helper.
 */
package com.tz.gg.kits.textscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import app.log3.Logger;
import app.modules.common.kits.textscale.TextScaleHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextScaleTextView extends AppCompatTextView {

    public final TextScaleHelper textScaler;

    // Decodes a string at class load; the result is not kept.
    static {
        StringDecoder2.decode(new byte[]{}, 235);
    }

    public TextScaleTextView(Context context, AttributeSet attrs) {
        // Mask 4 means only the style falls back, so this keeps attrs and uses style 0, not the
        // theme's text view style.
        this(context, attrs, 0, 4, null);
    }

    public TextScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A null context fails here with an exception after the superclass constructor has already
        // run.
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 163));
        // The helper is built after super, so it gets a fully set up view.
        this.textScaler = new TextScaleHelper(this, context, attrs, defStyleAttr);
    }

    // Default-argument constructor: bits in the mask select which arguments fall back to their defaults.
    public TextScaleTextView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 2 gives null attrs and keeps the given style, while mask 4 keeps attrs and
        // uses style 0.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Both the unit and the size go to the helper unchanged, so the helper decides how the text
     * size is applied.
     */
    public final void applyTextScale(int unit, float textSize) {
        this.textScaler.setTextSize(unit, textSize);
    }

    public final void setBaseTextSize(float baseTextSize) {
        this.textScaler.setBaseTextSize(baseTextSize);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The log line is written on every attach, including preview, before the edit-mode check.
        Logger.INSTANCE.logInfo(StringDecoder2.decode(new byte[]{}, 39), StringDecoder.decode(new byte[]{}, 137));
        if (!isInEditMode()) {
            this.textScaler.onAttached();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Logged before the edit-mode check, so the preview writes it as well.
        Logger.INSTANCE.logInfo(StringDecoder2.decode(new byte[]{}, 33), StringDecoder2.decode(new byte[]{}, 126));
        if (!isInEditMode()) {
            this.textScaler.onDetached();
        }
    }

    public static final class Companion {}
}

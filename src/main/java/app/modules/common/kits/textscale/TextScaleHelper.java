/*
 * Scales a TextView's text by a shared factor. baseTextSize holds the unscaled size in pixels,
 * scale holds the latest factor, and applyScale sets their product on the view. onAttached
 * registers scaleObserver with observeForever, which holds it until onDetached removes it, so the
 * two calls must come in pairs.
 */
package app.modules.common.kits.textscale;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.scale.ScaleSettings;

public final class TextScaleHelper {
    public final TextView view;
    public float baseTextSize;
    public float scale = 1.0f;
    public final Observer<Float> scaleObserver = new Observer<Float>() {
        @Override
        public void onChanged(Float factor) {
            // A null factor falls back to 1.0, which leaves the base size.
            scale = factor != null ? factor : 1.0f;
            applyScale();
        }
    };

    public TextScaleHelper(TextView view, Context context, AttributeSet attrs, int defStyleAttr) {
        this.view = view;
        // Captured once, in pixels; context, attrs and defStyleAttr are not read.
        this.baseTextSize = view.getTextSize();
    }

    public final void setBaseTextSize(float baseTextSize) {
        this.baseTextSize = baseTextSize;
        applyScale();
    }

    public final void setTextSize(int unit, float size) {
        // Converts to pixels first: 14 sp at a scaled density of 2 gives 28 px, and with scale 1.5
        // the view shows 42 px.
        setBaseTextSize(TypedValue.applyDimension(unit, size, view.getResources().getDisplayMetrics()));
    }

    public final void onAttached() {
        ScaleSettings.Companion.getInstance().getScaleFactor().observeForever(scaleObserver);
    }

    public final void onDetached() {
        ScaleSettings.Companion.getInstance().getScaleFactor().removeObserver(scaleObserver);
    }

    public final void applyScale() {
        // The base size is never changed here, so repeated calls do not compound the scale.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * scale);
    }
}

/*
 * Draws a two-segment cash progress bar with a label that follows the current value. Construction
 * inflates a data-bound layout, hands this view to the binding and reads a mode attribute.
 * setMMoney stores the amount, publishes its integer part to progress and runs a one-second count
 * from zero. Each animation frame republishes the value and moves the label through positionLabel,
 * which gets its x offset from progressToX. setMMax publishes a remaining-amount text and a
 * second-segment maximum of the given maximum minus 30.
 */
package com.mc.cpyr.lib_common.widgets;


import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.app.lib.common.StyleableIds;
import com.app.lib.common.LibCommonLayouts;
import app.data.rule.ZoomController;
import app.lib.common.base.databinding.Item;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import runtime.checks.Preconditions;

public final class CashProgressLayout extends RelativeLayout {
    /**
     * Set by inflateLayout during construction; every method that reads it checks it for null
     * first.
     */
    public Item binding;
    /**
     * Last amount given to setMMoney; setMMax subtracts it to get the remaining amount.
     */
    public float money;
    /**
     * Current progress animation or null; animateProgress ends the previous one before replacing
     * it.
     */
    public ValueAnimator animator;
    /**
     * Starts at 0 and is written by setMMoney and by every animation frame.
     */
    public MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    public MutableLiveData<String> maxText = new MutableLiveData<>();
    /**
     * Written by setMMax as the given maximum minus 30, so 130 gives 100.
     */
    public MutableLiveData<Integer> maxProgress = new MutableLiveData<>(0);
    /**
     * Returned by getMMax; setMMax does not write it.
     */
    public int max = 100;
    /**
     * Filled from the mode styled attribute in the constructor, with 0 as the default.
     */
    public MutableLiveData<Integer> mode = new MutableLiveData<>(0);

    static {
        ByteStringDecoder.decode(new byte[]{}, 150);
    }

    /**
     * Delegates with a default style of 0, so inflation and attribute reading both happen in the
     * three-argument constructor.
     */
    public CashProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Preconditions.requireNonNullValue(context, StringDecoder.decode(new byte[]{}, 24));
    }

    /**
     * Maps a progress value to an x offset: the first 30 units span the first bar,
     * the rest span the second bar placed after it.
     */
    public final int progressToX(int value) {
        // Example: a 300 px first bar with max 30 and value 20 gives 300 / 30 * 20 = 200.
        if (value <= 30) {
            Item item = this.binding;
            if (item == null) {
                Preconditions.throwNotInitialized(StringDecoder.decode(new byte[]{}, 126));
                throw null;
            }
            ProgressBar progressBar = item.progressBar;
            Preconditions.requireNonNullView(progressBar, ByteStringDecoder.decode(new byte[]{}, 82));
            float width = progressBar.getWidth();
            Item item2 = this.binding;
            if (item2 != null) {
                ProgressBar progressBar2 = item2.progressBar;
                Preconditions.requireNonNullView(progressBar2, ByteStringDecoder.decode(new byte[]{}, 10));
                // The width is divided as a float and the product is truncated to int only once,
                // so fractional pixels are dropped at the end.
                return (int) ((width / progressBar2.getMax()) * value);
            }
            Preconditions.throwNotInitialized(ByteStringDecoder.decode(new byte[]{}, 12));
            throw null;
        }
        Item item3 = this.binding;
        if (item3 == null) {
            Preconditions.throwNotInitialized(StringDecoder.decode(new byte[]{}, 41));
            throw null;
        }
        ProgressBar progressBar3 = item3.progressBar;
        Preconditions.requireNonNullView(progressBar3, StringDecoder.decode(new byte[]{}, 204));
        int width2 = progressBar3.getWidth();
        Item item4 = this.binding;
        if (item4 == null) {
            Preconditions.throwNotInitialized(StringDecoder.decode(new byte[]{}, 112));
            throw null;
        }
        ProgressBar progressBar4 = item4.secondBar;
        Preconditions.requireNonNullView(progressBar4, ByteStringDecoder.decode(new byte[]{}, 200));
        float width3 = progressBar4.getWidth();
        Item item5 = this.binding;
        if (item5 == null) {
            Preconditions.throwNotInitialized(ByteStringDecoder.decode(new byte[]{}, 210));
            throw null;
        }
        ProgressBar progressBar5 = item5.secondBar;
        Preconditions.requireNonNullView(progressBar5, ByteStringDecoder.decode(new byte[]{}, 127));
        // Example: a 300 px first bar, a 200 px second bar with max 100 and value 80 give 300 +
        // 200 / 100 * 50 = 400.
        return width2 + ((int) ((width3 / progressBar5.getMax()) * (value - 30)));
    }

    /**
     * Centres the label over the x position of a progress value by setting the label's start
     * margin.
     */
    public final void positionLabel(int value) {
        int[] positions = new int[2];
        Item item = this.binding;
        if (item == null) {
            Preconditions.throwNotInitialized(StringDecoder.decode(new byte[]{}, 227));
            throw null;
        }
        // positions[0] receives the first bar's left edge in window coordinates, and the offset
        // from progressToX is added to it.
        item.progressBar.getLocationInWindow(positions);
        int progressToX = positions[0] + progressToX(value);
        Item item2 = this.binding;
        if (item2 == null) {
            Preconditions.throwNotInitialized(ByteStringDecoder.decode(new byte[]{}, 25));
            throw null;
        }
        TextView textView = item2.label;
        Preconditions.requireNonNullView(textView, StringDecoder.decode(new byte[]{}, 245));
        // Half the label width is subtracted to centre it, so x 400 with a 60 px label gives 370.
        // Values near the start can give a negative margin.
        int width = progressToX - (textView.getWidth() / 2);
        Item item3 = this.binding;
        if (item3 == null) {
            Preconditions.throwNotInitialized(ByteStringDecoder.decode(new byte[]{}, 94));
            throw null;
        }
        TextView textView2 = item3.label;
        Preconditions.requireNonNullView(textView2, ByteStringDecoder.decode(new byte[]{}, 69));
        ViewGroup.LayoutParams layoutParams = textView2.getLayoutParams();
        // Only ConstraintLayout parameters receive the margin. With any other parameters the label
        // keeps its current place.
        if (layoutParams == null || !(layoutParams instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ((ConstraintLayout.LayoutParams) layoutParams).setMarginStart(width);
        Item item4 = this.binding;
        if (item4 == null) {
            Preconditions.throwNotInitialized(StringDecoder.decode(new byte[]{}, 191));
            throw null;
        }
        TextView textView3 = item4.label;
        Preconditions.requireNonNullView(textView3, ByteStringDecoder.decode(new byte[]{}, 57));
        // The parameters are set again so that the changed margin takes effect in the next layout
        // pass.
        textView3.setLayoutParams(layoutParams);
    }

    public final int getMMax() {
        return this.max;
    }

    public final MutableLiveData<Integer> getMMaxProgress() {
        return this.maxProgress;
    }

    public final MutableLiveData<Integer> getMMode() {
        return this.mode;
    }

    public final float getMMoney() {
        return this.money;
    }

    public final MutableLiveData<Integer> getMProgress() {
        return this.progress;
    }

    public final MutableLiveData<String> getSMAX() {
        return this.maxText;
    }

    /**
     * cancel stops the animation at its current frame value, unlike the end call in
     * animateProgress.
     */
    public final void cancelAnimation() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // Cleared so that a later animateProgress has no old animator to end.
        this.animator = null;
    }

    /**
     * Lets the anonymous update listener reposition the label on this instance.
     */
    public static final void updateLabelPosition(CashProgressLayout cashProgressLayout, int i) {
        cashProgressLayout.positionLabel(i);
    }

    public final void inflateLayout() {
        ViewDataBinding rawBind;
        // attachToRoot is true, so the inflated views become children of this layout.
        rawBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LibCommonLayouts.libcommon_layout_cash_progress, this, true);
        Preconditions.requireNonNullView(rawBind, StringDecoder.decode(new byte[]{}, 48));
        Item item = (Item) rawBind;
        this.binding = item;
        if (item != null) {
            // Gives the binding a reference to this view so that layout expressions can reach its
            // getters.
            item.setCashProgressLayout(this);
        } else {
            Preconditions.throwNotInitialized(ByteStringDecoder.decode(new byte[]{}, 102));
            throw null;
        }
    }

    public final void animateProgress(final int i) {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // end jumps the previous animation to its final value, which fires the update listener
            // once more before the new run starts.
            valueAnimator.end();
        }
        // A zero or negative value starts no animation, so progress keeps the value setMMoney just
        // set.
        if (i <= 0) {
            return;
        }
        // Each run counts from 0, not from the value shown at that moment.
        ValueAnimator ofInt = ValueAnimator.ofInt(0, i);
        this.animator = ofInt;
        if (ofInt != null) {
            // Runs once for one second and slows down toward the target.
            ofInt.setDuration(1000L);
            ofInt.setInterpolator(new DecelerateInterpolator());
            ofInt.setRepeatCount(0);
            ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator it) {
                    Preconditions.requireNonNullView(it, StringDecoder.decode(new byte[]{}, 102));
                    Object animatedValue = it.getAnimatedValue();
                    if (animatedValue == null) {
                        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 110));
                    }
                    Integer num = (Integer) animatedValue;
                    // Each frame publishes the value first and then moves the label to match it.
                    CashProgressLayout.this.getMProgress().setValue(num);
                    CashProgressLayout.updateLabelPosition(CashProgressLayout.this, num);
                }
            });
            ofInt.start();
        }
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
    }

    public final void setMMax(int i) {
        // The remaining amount is formatted through the ZoomController singleton. For example, a
        // max of 100 with money 40 formats 60.0.
        String formatValue = ZoomController.COMPANION.getInstance().formatValue(i - this.money);
        StringBuilder sb = new StringBuilder();
        sb.append(ByteStringDecoder.decode(new byte[]{}, 145));
        sb.append(formatValue);
        sb.append(StringDecoder.decode(new byte[]{}, 123));
        this.maxText.setValue(sb.toString());
        // The first 30 units belong to the first bar, so the second bar gets the rest. A max of
        // 100 gives 70, and a max below 30 gives a negative value.
        this.maxProgress.setValue(Integer.valueOf(i - 30));
    }

    public final void setMMaxProgress(MutableLiveData<Integer> maxProgress) {
        Preconditions.requireNonNullValue(maxProgress, ByteStringDecoder.decode(new byte[]{}, 122));
        // Later updates in this class go to the new instance, because every method reads the
        // field.
        this.maxProgress = maxProgress;
    }

    public final void setMMode(MutableLiveData<Integer> mode) {
        Preconditions.requireNonNullValue(mode, ByteStringDecoder.decode(new byte[]{}, 155));
        this.mode = mode;
    }

    public final void setMMoney(float f) {
        this.money = f;
        // Truncated toward zero, so 45.9 gives 45. The first animation frame then overwrites this
        // value with the count from 0.
        this.progress.setValue(Integer.valueOf((int) f));
        animateProgress((int) this.money);
    }

    public final void setMProgress(MutableLiveData<Integer> progress) {
        Preconditions.requireNonNullValue(progress, ByteStringDecoder.decode(new byte[]{}, 174));
        this.progress = progress;
    }

    public final void setSMAX(MutableLiveData<String> maxText) {
        Preconditions.requireNonNullValue(maxText, ByteStringDecoder.decode(new byte[]{}, 205));
        this.maxText = maxText;
    }

    public CashProgressLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Preconditions.requireNonNullValue(context, ByteStringDecoder.decode(new byte[]{}, 162));
        TypedArray typedArray = null;
        // Inflation comes first, so the binding exists before mode is set.
        inflateLayout();
        try {
            try {
                typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.CashProgressLayout);
                this.mode.setValue(Integer.valueOf(typedArray.getInt(StyleableIds.CashProgressLayout_mode, 0)));
            } catch (Exception e) {
                e.printStackTrace();
                if (typedArray == null) {
                    return;
                }
            }
            // Reached after a successful read or a handled exception with an array obtained, so
            // the array is recycled in both cases.
            typedArray.recycle();
        } catch (Throwable th) {
            // Any other throwable still recycles the obtained array before it is rethrown.
            if (typedArray != null) {
                typedArray.recycle();
            }
            throw th;
        }
    }

    public static final class Companion {
    }
}

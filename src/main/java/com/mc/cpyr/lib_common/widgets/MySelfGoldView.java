/*
 * Shows a title and a gold amount in one color read from a styled attribute, and animates the
 * amount when gold is added. setGoldNum hands off to animateGold, which builds a value animator
 * whose events a GoldSubscriber writes into the gold text. The running total lives in the shared
 * ZoomController instance.
 */
package com.mc.cpyr.lib_common.widgets;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.lib.common.FragmentNavigator;
import com.app.lib.common.LibCommonLayouts;
import com.app.lib.common.StyleableIds;
import app.data.rule.ZoomController;
import app.animation.lifecycle.AnimationController;
import app.animation.lifecycle.AnimatorFactory;
import app.animation.lifecycle.AnimatorKind;
import app.logging.Logger;

public final class MySelfGoldView extends ConstraintLayout {

    public AppCompatTextView titleText;
    public AppCompatTextView goldText;
    public int color;


    public MySelfGoldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySelfGoldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, LibCommonLayouts.libcommon_view_myself_gold, this);

        View findViewByOther = view.findViewById(FragmentNavigator.myself_tv);

        this.titleText = (AppCompatTextView) findViewByOther;

        View findViewById = view.findViewById(FragmentNavigator.myself_gold_tv);
        this.goldText = (AppCompatTextView) findViewById;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.MySelfGoldView);
        // Defaults to 0, a fully transparent color int, when the attribute is not set.
        this.color = typedArray.getColor(StyleableIds.MySelfGoldView_tv_color, 0);
        typedArray.recycle();

        this.titleText.setTextColor(this.color);
        this.goldText.setTextColor(this.color);

    }

    public final int getColor() {
        return this.color;
    }

    public final AppCompatTextView getMyselfGold() {
        return this.goldText;
    }

    public final AppCompatTextView getMyselfTitle() {
        return this.titleText;
    }

    /**
     * Replaces the reference only, so the new view is not added to this layout or recolored.
     */
    public final void setMyselfTitle(AppCompatTextView textView) {
        this.titleText = textView;
    }

    public final void setMyselfGold(AppCompatTextView textView) {
        this.goldText = textView;
    }

    /**
     * Only stores the value, and the two text views keep the color applied in the constructor.
     */
    public final void setColor(int i) {
        this.color = i;
    }

    public final void setGoldNum(float f) {
        this.animateGold(f);
    }


    private final Logger.Tagged getLog() {
        Logger.Tagged log = Logger.getLogger(MySelfGoldView.class.getSimpleName());
        return log;
    }

    // Animates the gold text from the stored amount to the new total, then records the increase.
    public final void animateGold(float f) {
        // Null when no lifecycle owner is set on this view's tree. In that case nothing animates,
        // but the total below is still updated.
        LifecycleOwner host = ViewTreeLifecycleOwner.get(this);
        if (host != null) {
            AnimationController animationController = new AnimatorFactory().createAnimator(host, AnimatorKind.VALUE_ANIMATOR, new GoldSubscriber(host, this, f));
            // Read before addDelta so the animation starts from the old total. With 100 stored and
            // f of 25, the text runs from 100 to 125 over 1000 ms, and the stored total becomes
            // 125.
            float currentValue = ZoomController.COMPANION.getInstance().currentValue();
            animationController.start(goldText, 1000L, currentValue, currentValue + f);
        }
        ZoomController.COMPANION.getInstance().addDelta(f);
    }
}

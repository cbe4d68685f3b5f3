package com.mc.cpyr.lib_common.widgets;

import O0OO00.oO00ooo0.oO0o000O;
import O0OO00.oO00ooo0.oo0O0O0o;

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
import com.tools.android.util.log.core.Logs;

import o0O0OOO.o000o000.oO0O0ooO.O0OO;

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
        this.color = typedArray.getColor(StyleableIds.MySelfGoldView_tv_color, 0);
        typedArray.recycle();

        O0OO.O0OO(this.titleText, this.color);
        O0OO.O0OO(this.goldText, this.color);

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

    public final void setMyselfTitle(AppCompatTextView textView) {
        this.titleText = textView;
    }

    public final void setMyselfGold(AppCompatTextView textView) {
        this.goldText = textView;
    }

    public final void setColor(int i) {
        this.color = i;
    }

    public final void setGoldNum(float f) {
        this.animateGold(f);
    }


    private final Logs.Logger getLog() {
        Logs.Logger log = Logs.getLogger(MySelfGoldView.class.getSimpleName());
        return log;
    }

    // Animates the gold text from the stored amount to the new total, then records the increase.
    public final void animateGold(float f) {
        oO0o000O host = oo0O0O0o.oO0O0ooO(this);
        if (host != null) {
            AnimationController animationController = new AnimatorFactory().createAnimator(host, AnimatorKind.DEFAULT, new GoldSubscriber(host, this, f));
            float currentValue = ZoomController.Companion.getInstance().getCurrentValue();
            animationController.start(goldText, 1000L, currentValue, currentValue + f);
        }
        ZoomController.Companion.getInstance().addDelta(f);
    }
}

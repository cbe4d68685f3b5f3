/*
 * Counts down in a text view, then swaps it for a close icon and enables itself again. The
 * constructor inflates the layout, reads the length from a styled attribute and starts the timer
 * at once; cancelTimer stops the stored timer and clears it.
 */
package com.mc.cpyr.lib_common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.lib.common.FragmentNavigator;
import com.app.lib.common.LibCommonLayouts;
import com.app.lib.common.StyleableIds;
import app.logging.Logger;
import app.strings.StringDecoder;

public final class CountDownCloseView extends ConstraintLayout {


    /**
     * Seconds still to show. The styled attribute overwrites it, and each tick lowers it by one.
     */
    public int countDownSeconds = 3;

    public AppCompatTextView countDownText;

    public AppCompatImageView closeIcon;

    public CountDownTimer countDownTimer;

    public CountDownCloseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownCloseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View viewInflater = View.inflate(context, LibCommonLayouts.libcommmon_view_count_down_close, this);
        View findTextView = viewInflater.findViewById(FragmentNavigator.withdrawViewCloseTimeTv);
        this.countDownText = (AppCompatTextView) findTextView;
        View findImageView = viewInflater.findViewById(FragmentNavigator.withdrawViewCloseIv);
        this.closeIcon = (AppCompatImageView) findImageView;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.CountDownCloseView);
        // Falls back to 3 seconds when the attribute is absent, which matches the field's initial
        // value.
        this.countDownSeconds = obtainStyledAttributes.getInteger(StyleableIds.CountDownCloseView_count_down_time, 3);
        // Returns the TypedArray for reuse, so it must not be read after this call.
        obtainStyledAttributes.recycle();
        startTimer();
    }

    private final Logger.Tagged getLog() {
        Logger.Tagged log = Logger.getLogger(StringDecoder.decode(new byte[]{}, 73));
        return log;
    }

    public final void startTimer() {
        // The view stays disabled for the whole countdown, and only onFinish enables it again.
        this.setEnabled(false);
        // Shows the remaining seconds each tick; when done, swaps the countdown text for the close icon.
        CountDownTimer countDownTimer = new CountDownTimer((long) countDownSeconds * 1000, 1000) {

            @Override
            public void onFinish() {
                getLog().info(StringDecoder.decode(new byte[]{}, 124));
                countDownText.setVisibility(View.GONE);
                closeIcon.setVisibility(View.VISIBLE);
                this.cancel();
                // Qualified with the outer class because a bare this here is the timer, not the
                // view.
                CountDownCloseView.this.setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                getLog().info(StringDecoder.decode(new byte[]{}, 202)+millisUntilFinished);
                // Shows the value before lowering it. With 3 seconds the timer runs 3000 ms in
                // 1000 ms steps, and the ticks display 3, then 2, and so on.
                countDownText.setText(String.valueOf(countDownSeconds));
                countDownSeconds--;
            }
        };
        // Stored so that cancelTimer can stop it later.
        this.countDownTimer = countDownTimer;
        if (countDownTimer != null){
            countDownTimer.start();
        }
    }

    public final void cancelTimer(){
        if (this.countDownTimer != null){
            countDownTimer.cancel();
        }
        // Cleared even when already null, so repeated calls just leave the field null.
        this.countDownTimer = null;
    }
}

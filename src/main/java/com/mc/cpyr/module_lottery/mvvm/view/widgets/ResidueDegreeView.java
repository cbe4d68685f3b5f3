/*
 * Shows a remaining-count label beside an auto switch by inflating its own layout into this
 * ConstraintLayout. The constructor reads two styled attributes and finds the switch and the text
 * child views. It then pushes the attribute values through the same setters that callers use
 * later, so the fields and the widgets start out and stay in step.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.strings.StringDecoder2;
import app.ui.res.lottery.CleanupItem;
import app.ui.res.lottery.FragmentNavigator;
import app.settings.res.LotteryLayouts;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResidueDegreeView extends ConstraintLayout {

    public SwitchCompat autoSwitch;
    public AppCompatTextView residueText;
    public int lotteryNum = 50;
    public boolean autoLottery = true;

    public ResidueDegreeView(Context context, AttributeSet set) {
        // Mask 4 sets only the third bit, so the attribute set is kept and defStyleAttr becomes 0:
        // (4 & 2) is 0 and (4 & 4) is 4.
        this(context, set, 0, 4, null);
    }

    // Applies the default arguments selected by the bit mask.
    public ResidueDegreeView(Context context, AttributeSet set, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : set, (i2 & 4) != 0 ? 0 : i);
    }

    public ResidueDegreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 168));
        View view = View.inflate(context, LotteryLayouts.lottery_view_residue_degree, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, CleanupItem.ResidueDegreeView);
        this.lotteryNum = typedArray.getInt(CleanupItem.ResidueDegreeView_exchange_lottery_num, 50);
        this.autoLottery = typedArray.getBoolean(CleanupItem.ResidueDegreeView_isAuto, true);
        // The array is recycled only after both values have been read, and it must not be touched
        // afterwards.
        typedArray.recycle();
        View findViewById = view.findViewById(FragmentNavigator.residue_degree_sv);
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder2.decode(new byte[]{}, 54));
        this.autoSwitch = (SwitchCompat) findViewById;
        View findViewById2 = view.findViewById(FragmentNavigator.residue_degree_tv);
        Intrinsics.checkNotNullExpressionValue(findViewById2, StringDecoder2.decode(new byte[]{}, 171));
        this.residueText = (AppCompatTextView) findViewById2;
        // These setters use autoSwitch and residueText, so they have to run after both lookups
        // above.
        setAutoNum(this.lotteryNum);
        setAutoLottery(this.autoLottery);
    }

    public final void setAutoLottery(boolean auto) {
        this.autoLottery = auto;
        this.autoSwitch.setChecked(auto);
    }

    public final void setAutoNum(int autoNum) {
        this.lotteryNum = autoNum;
        // A negative count is still stored in lotteryNum, but the label keeps its previous text.
        if (autoNum >= 0) {
            this.residueText.setText(StringDecoder2.decode(new byte[]{}, 136) + autoNum);
        }
    }

    /**
     * This replaces any earlier listener. A later setAutoLottery call that changes the checked
     * state will notify it, because CompoundButton reports changes made in code as well as by the
     * user.
     */
    public final void setSwitchListener(CompoundButton.OnCheckedChangeListener listener) {
        this.autoSwitch.setOnCheckedChangeListener(listener);
    }
}

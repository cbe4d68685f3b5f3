/*
 * Shows an award dialog whose figures arrive as fragment arguments. The arguments are read into
 * three fields, and those fields then drive the amount text, an animated money label, a count
 * label and a progress view. The close and confirm buttons both set result code -2 and dismiss the
 * dialog. Lifecycle callbacks cancel the progress animation on stop and clear the view cache when
 * the view is destroyed.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;

import app.base.AppContextHolder;
import app.base.lib.common.util.android.DisplayUtils;
import app.data.rule.ZoomController;
import app.common.lib.ui.databinding.FragmentHost;
import app.award.ui.dialog.BindingDialogFragment;
import app.ui.zoom.anim.ZoomAnimator;
import app.zenderen.anim.SpanFormatter;
import app.animation.lifecycle.AnimationEvent;
import app.animation.lifecycle.AnimatorFactory;
import app.animation.lifecycle.AnimatorKind;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.toast.DpUtil;

@Route(path = "/libcommon/ralnotix/fm/red_packet_award/dialog")
public final class RedPacketDialog extends BindingDialogFragment<FragmentHost> {
    /**
     * Only ever cleared here, and only if it is non-null.
     */
    public HashMap cache;
    /**
     * amount feeds the amount text, money feeds the animated label and the progress view, and max
     * feeds the count and the progress maximum.
     */
    public float amount;
    public float money;
    public int max;

    // Decoded values are discarded.
    static {
        StringDecoder2.decode(new byte[]{}, 2);
        StringDecoder2.decode(new byte[]{}, 5);
        StringDecoder.decode(new byte[]{}, 39);
        StringDecoder.decode(new byte[]{}, 192);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must be read before initViews, because initViews reads these fields; with no
        // arguments the fields stay at 0.
        readArguments();
        initViews();
        onInitComplete();
    }

    public static final class Constants {

    }

    public final void animateAmount(float amount) {
        // The factory hands a LiveData of animation events to this callback before start() runs,
        // and the callback observes it for the view's lifecycle.
        new AnimatorFactory().createAnimator(getViewLifecycleOwner(), AnimatorKind.VALUE_ANIMATOR, new Function1<LiveData<AnimationEvent>, Unit>() {
            @Override
            public Unit invoke(LiveData<AnimationEvent> animatorHelper) {
                attach(animatorHelper);
                return Unit.INSTANCE;
            }

            public final void attach(LiveData<AnimationEvent> animatorHelper) {
                // Observing with the view lifecycle owner detaches the observer once the dialog's
                // view is destroyed.
                animatorHelper.observe(RedPacketDialog.this.getViewLifecycleOwner(), new Observer<AnimationEvent>() {
                    @Override
                    public final void onChanged(AnimationEvent animationEvent) {
                        // The text is updated only for running events, using the event's name as
                        // both the full text and the part to style.
                        if (animationEvent.isRunning()) {
                            TextView textView = RedPacketDialog.bindingOf(RedPacketDialog.this).tvMoney;
                            textView.setText(SpanFormatter.instance.styleFirstMatch(animationEvent.getName() + "", animationEvent.getName(), 53, Color.parseColor(StringDecoder.decode(new byte[]{}, 39)), false));
                        }
                    }
                });
            }
        }).start(getBinding().tvMoney, 1000L, 66.01f, amount);
    }

    @Override
    public void clearViewCache() {
        // A null check, because the cache may never have been created.
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final void setAmountText(float amount) {
        // An exact zero shows a fixed decoded text instead of a number. For example, an amount of
        // 0 (also the value when the argument is missing) takes this branch, while 12.5 shows a
        // decoded prefix plus the formatted value, with only that value highlighted.
        if (amount == 0.0f) {
            TextView textView = getBinding().tvAmount;
            textView.setText(StringDecoder2.decode(new byte[]{}, 145));
        } else {
            String formatValue = ZoomController.COMPANION.getInstance().formatValue(amount);
            TextView textView1 = getBinding().tvAmount;
            textView1.setText(SpanFormatter.instance.highlightMatch(StringDecoder2.decode(new byte[]{}, 209) + formatValue, formatValue, 15, Color.parseColor(StringDecoder.decode(new byte[]{}, 186))));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the progress view's animation so it does not keep running while the dialog is not
        // visible.
        this.getBinding().progressView.cancelAnimation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public final void initViews() {
        setAmountText(amount);
        // The animated label is driven by money, not amount, even though the parameter is named
        // amount.
        animateAmount(money);
        setCount(max);
        setupButton();
        getBinding().ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Close and confirm share the same result code. Dismissing with state loss allowed
                // avoids an exception if the state has already been saved.
                RedPacketDialog.this.setResultCode(-2);
                RedPacketDialog.this.dismissAllowingStateLoss();
            }
        });
        AppCompatButton appCompatButton = getBinding().btnConfirm;
        ZoomAnimator.animate$default(appCompatButton, this, 0.0f, 0.0f, 0L, 14, null);
        // The progress view gets the same money and max that the labels show.
        getBinding().progressView.setMMoney(money);
        getBinding().progressView.setMMax(max);
    }

    public final void setupButton() {
        Button button = getBinding().btnConfirm;
        button.setText(StringDecoder.decode(new byte[]{}, 0));
        this.getBinding().btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                RedPacketDialog.this.setResultCode(-2);
                RedPacketDialog.this.dismissAllowingStateLoss();
            }
        });
    }

    public final void setCount(int max) {
        // The count is the number followed by a decoded suffix, so a max of 5 shows "5" and then
        // the suffix.
        String sb = "" + max + StringDecoder2.decode(new byte[]{}, 98);
        TextView textView = getBinding().tvCount;
        textView.setText(sb);
    }

    public final void onInitComplete() {
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.amount = arguments.getFloat(StringDecoder.decode(new byte[]{}, 253));
            this.money = arguments.getFloat(StringDecoder.decode(new byte[]{}, 191));
            // Bundle getters return 0 for missing keys, so an absent key leaves a zero value
            // rather than failing.
            this.max = arguments.getInt(StringDecoder.decode(new byte[]{}, 194));
        }
    }

    @Override
    public int getWindowHeight() {
        // Uses the screen height minus 74 dp converted to pixels by DpUtil.dip2px.
        return DisplayUtils.Companion.getScreenHeight() - DpUtil.dip2px(AppContextHolder.Companion.getContext(), 74);
    }

    @Override
    public Drawable getWindowBackground() {
        // A color value of 0 makes the window background fully transparent.
        return new ColorDrawable(0);
    }

    public static final FragmentHost bindingOf(RedPacketDialog redPacketDialog) {
        // Gives the anonymous observer access to the binding of the enclosing dialog.
        return redPacketDialog.getBinding();
    }

    @Override
    public FragmentHost createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false lets the dialog framework attach the inflated view itself.
        FragmentHost binding = FragmentHost.inflate(inflater, container, false);
        return binding;
    }
}

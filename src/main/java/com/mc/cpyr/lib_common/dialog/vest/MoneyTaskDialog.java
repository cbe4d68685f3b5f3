/*
 * Shows a dialog with the user's current money, the amount still needed to reach a goal, a
 * progress view, a close control and an action button. onActivityCreated reads money and maxMoney
 * from the arguments, then setupViews fills the texts and the progress view from those two fields.
 * The action button opens a further dialog through PageLoader, and its callback routes each
 * CacheAction back into handleAction. There, a completed action reports the reward and hands
 * StateHandler to OverlayController, a closed action dismisses with result code -2, and a failed
 * action tracks an error message anchored at the close view.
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
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.cache.table.entry.CacheAction;
import app.base.AppContextHolder;
import app.base.lib.common.util.android.DisplayUtils;
import app.ui.base.ids.LayoutIds;
import app.ui.zoom.anim.ZoomAnimator;
import app.award.ui.dialog.BindingDialogFragment;
import lib.common.core.app.databinding.MoneyTaskBinding;
import app.loader.PageLoader;
import app.actions.ActionRunner;
import app.zenderen.anim.OverlayController;
import app.zenderen.anim.EventTracker;
import app.zenderen.anim.SpanFormatter;
import app.zenderen.anim.UrlResolver;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

import app.util.toast.DpUtil;

@Route(path = "/libcommon/ralnotix/fm/video/dialog")
public final class MoneyTaskDialog extends BindingDialogFragment<MoneyTaskBinding> {
    public HashMap viewCache;
    /**
     * Goal amount; it is truncated to int for both the progress maximum and the goal text, so 10.9
     * is shown as 10.
     */
    public float maxMoney;
    /**
     * Stays 0 when there are no arguments, because Bundle.getFloat returns 0.0f for a missing key.
     */
    public float money;

    static {
        StringDecoder.decode(new byte[]{}, 82);
        StringDecoder.decode(new byte[]{}, 31);
        StringDecoder.decode(new byte[]{}, 32);
    }

    /**
     * Static bridge that ResultCallback in setupButton uses to reach handleAction.
     */
    public static final void dispatchAction(MoneyTaskDialog dialog, CacheAction action) {
        dialog.handleAction(action);
    }

    /**
     * Any other CacheAction value does nothing, and a null action throws NullPointerException from
     * the enum switch.
     */
    public final void handleAction(CacheAction action) {
        switch (action) {
            case COMPLETED:
                ActionRunner.INSTANCE.onRewardReceived();
                OverlayController.INSTANCE.withEnvironment(StateHandler.INSTANCE);
                break;
            case CLOSED:
                setResultCode(-2);
                // dismissAllowingStateLoss avoids an IllegalStateException if the result arrives
                // after the host's state was saved.
                dismissAllowingStateLoss();
                break;
            case FAILED: {
                EventTracker eventTracker = EventTracker.INSTANCE;
                String string = getString(LayoutIds.get_award_err);
                // Default-argument call: mask 4 leaves the last optional parameter at its default
                EventTracker.track$default(eventTracker, string, getBinding().closeView, false, 4, null);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Needs the binding, so it must run after the view exists. It also needs money and maxMoney,
     * so readArguments must run first.
     */
    public final void setupViews() {
        ActionRunner.INSTANCE.onDialogShown();
        setMoneyText(money);
        setProgressText(money, maxMoney);
        setupButton();
        getBinding().closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActionRunner.INSTANCE.onCloseClicked();
                MoneyTaskDialog.this.dismiss();
            }
        });
        AppCompatButton actionButton = getBinding().actionButton;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ZoomAnimator.animate$default(actionButton, viewLifecycleOwner, 0.0F, 0.0F, 0L, 14, null);
        getBinding().progressView.setMMoney(money);
        getBinding().progressView.setMMax((int) maxMoney);
    }

    /**
     * With money 3.5 and goal 10, the remaining amount is 6.5 and the goal string is "10". With
     * money 12 and goal 10, the remaining amount is clamped to 0.
     */
    public final void setProgressText(float money, float goal) {
        // Remaining amount, never below zero
        String format = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 200),
                Arrays.copyOf(new Object[]{Float.valueOf(goal >= money ? goal - money : 0.0F)}, 1));
        String valueOf = String.valueOf((int) goal);
        String text = StringDecoder.decode(new byte[]{}, 67) + format
                + TextDecoder.decode(new byte[]{}, 171) + valueOf + "";
        TextView textView = getBinding().progressText;
        // Both the remaining-amount substring and the goal substring are styled with the parsed
        // colour.
        textView.setText(SpanFormatter.instance.bold(text, new String[]{format, valueOf},
                Color.parseColor(TextDecoder.decode(new byte[]{}, 49))));
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final void initExtras() {}

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        readArguments();
        setupViews();
        initExtras();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStop() {
        // Cancelling here stops the progress animation from running while the dialog is not
        // visible.
        super.onStop();
        getBinding().progressView.cancelAnimation();
    }

    public final void setupButton() {
        Button button = getBinding().actionButton;
        button.setText(UrlResolver.INSTANCE.prefixIfNeeded(TextDecoder.decode(new byte[]{}, 93)));
        getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActionRunner.INSTANCE.onButtonClicked();
                PageLoader pageLoader = PageLoader.instance;
                // The decoded key selects which dialog PageLoader shows.
                String key = TextDecoder.decode(new byte[]{}, 207);
                FragmentManager childFragmentManager = MoneyTaskDialog.this.getChildFragmentManager();
                // Wraps the result handler as a one-argument Kotlin function; invoke casts its
                // argument to CacheAction and returns Unit as Kotlin expects.
                final class ResultCallback extends Lambda implements Function1 {
                    public ResultCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        onResult((CacheAction) o);
                        return Unit.INSTANCE;
                    }

                    public final void onResult(CacheAction action) {
                        MoneyTaskDialog.dispatchAction(MoneyTaskDialog.this, action);
                    }
                }
                // Using the child fragment manager ties the inner dialog to this dialog's
                // lifecycle.
                pageLoader.showDialog(key, childFragmentManager, new ResultCallback());
            }
        });
    }

    // Dialog width: screen width minus 74dp
    @Override
    public int getWindowWidth() {
        // On a 1080px-wide screen at density 3, 74dp is about 222px, which gives a width of about
        // 858px.
        return DisplayUtils.INSTANCE.getScreenWidth()
                - DpUtil.dip2px(AppContextHolder.INSTANCE.getContext(), 74);
    }

    @Override
    public Drawable getWindowBackground() {
        // Colour 0 is fully transparent, so only the inflated layout's own background is drawn.
        return new ColorDrawable(0);
    }

    @Override
    public MoneyTaskBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MoneyTaskBinding.inflate(inflater, container, false);
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        // Without arguments, both fields keep their current values, which are 0 on first creation.
        if (arguments != null) {
            money = arguments.getFloat(StringDecoder.decode(new byte[]{}, 6));
            maxMoney = arguments.getFloat(StringDecoder.decode(new byte[]{}, 37));
        }
    }

    public final void setMoneyText(float value) {
        String format = String.format(Locale.getDefault(),
                TextDecoder.decode(new byte[]{}, 175), Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
        TextView textView = getBinding().moneyText;
        // Passes the formatted string as both the full text and the match, so the styling covers
        // the whole money text.
        textView.setText(SpanFormatter.instance.styleFirstMatch(format + "", format, 63,
                Color.parseColor(StringDecoder.decode(new byte[]{}, 178)), false));
    }

    public static final class Companion {}
}

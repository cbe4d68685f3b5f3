/*
 * Shows a reward dialog whose layout and labels depend on awardType (1 or 2), a per-unit amount
 * and a quantity multiplier read from the ZoomController singleton. onActivityCreated reads the
 * arguments, reports or registers a show handler, attaches a shared LottieOverlay to the coin
 * image after the first layout, wires both click listeners and fills the status, price and balance
 * labels. In type 1, tapping the coin opens a child dialog through PageLoader. A success result
 * from that dialog switches the instance to type 2, credits amount × maxQuantity to ZoomController
 * and redraws every label. The static forwarders read or change one dialog's fields and labels
 * from the nested handlers.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;

import analytics.throttle.EventDispatcher;
import app.ui.base.ids.LayoutIds;
import app.data.rule.ZoomController;
import com.app.shared.common.databinding.AwardBinding;
import app.award.ui.dialog.BindingDialogFragment;
import app.cache.switchmap.EnumSwitchMapsAlt;
import app.loader.PageLoader;
import app.actions.ActionRunner;
import app.zenderen.anim.CacheMode;
import app.zenderen.anim.EventTracker;
import app.zenderen.anim.LottieOverlay;
import app.zenderen.anim.OverlayController;
import app.zenderen.anim.SpanFormatter;
import com.app.shared.common.ui.TextFormatter;
import app.cache.table.entry.CacheAction;
import com.stats.data.event.key.award.EventKeys;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.toast.DpUtil;

/**
 * ARouter registers this fragment under the path, so callers can build it by path instead of by
 * class.
 */
@Route(path = "/libcommon/ralnotix/fm/award")
public final class AwardDialog extends BindingDialogFragment<AwardBinding> {

    /**
     * Only ever cleared; clearViewCache tolerates it staying null.
     */
    public HashMap viewCache;
    /**
     * Defaults to 0 and keeps its current value when the argument bundle lacks the float key.
     */
    public float amount;
    /**
     * Replaced in onActivityCreated by ZoomController's count; the default of 1 makes amount ×
     * maxQuantity equal amount until then.
     */
    public int maxQuantity = 1;
    /**
     * Checks compare against 1 in some places and against 2 in others, so any other value takes
     * the non-1 branch in some and the non-2 branch in others.
     */
    public int awardType = 1;
    /**
     * Built on the first getState call by DefaultStateFactory, so one overlay instance serves the
     * whole dialog.
     */
    public final Lazy stateLazy = LazyKt.lazy(DefaultStateFactory.instance);

    // Decoded once when the class loads; the results are not kept.
    static {
        TextDecoder.decode(new byte[]{}, 181);
        TextDecoder.decode(new byte[]{}, 131);
        TextDecoder.decode(new byte[]{}, 220);
    }

    /**
     * StateHandler changes state through applyStatusLabel, applyPriceRefresh and
     * updateBalanceText.
     */
    public static final void setAwardType(AwardDialog dialog, int awardType) {
        dialog.awardType = awardType;
    }

    public static final void updateBalanceText(AwardDialog dialog, String balanceText) {
        dialog.updateBalanceLabel(balanceText);
    }

    public static final void applyStatusLabel(AwardDialog dialog, boolean open, String seedText) {
        dialog.updateStatusLabel(open, seedText);
    }

    public static final int awardTypeOf(AwardDialog dialog) {
        return dialog.awardType;
    }

    public static final AwardBinding bindingOf(AwardDialog dialog) {
        return dialog.getBinding();
    }

    public static final float amountOf(AwardDialog dialog) {
        return dialog.amount;
    }

    public static final void applyPriceRefresh(AwardDialog dialog, boolean showTotal) {
        dialog.refreshPriceDisplay(showTotal);
    }

    public static final int maxQuantityOf(AwardDialog dialog) {
        return dialog.maxQuantity;
    }

    public static final LottieOverlay stateOf(AwardDialog dialog) {
        return dialog.getState();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public AwardBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passes false so the root is not added to container here; the base class receives the
        // unattached root through the returned binding.
        AwardBinding inflate = AwardBinding.inflate(inflater, container, false);
        return inflate;
    }

    public final LottieOverlay getState() {
        return (LottieOverlay) this.stateLazy.getValue();
    }

    /**
     * The open branch also removes the compound drawables; the other branch leaves whatever
     * drawables the layout set.
     */
    public final void updateStatusLabel(boolean open, String seedText) {
        if (open) {
            TextView textView = getBinding().statusLabel;
            textView.setText(StringDecoder.decode(new byte[]{}, 192));
            getBinding().statusLabel.setCompoundDrawables(null, null, null, null);
            return;
        }
        TextView textView2 = getBinding().statusLabel;
        textView2.setText(TextFormatter.INSTANCE.format(TextDecoder.decode(new byte[]{}, 223)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments must be read before anything below uses amount or awardType.
        Bundle args = getArguments();
        if (null != args) {
            amount = args.getFloat(TextDecoder.decode(new byte[]{}, 231), amount);
            // Falls back to 1 when the key is missing; with no bundle at all, the value set by
            // setAwardType or the field default remains.
            awardType = args.getInt(TextDecoder.decode(new byte[]{}, 52), 1);
        }

        // Type 1 reports the show at once; other types hand DismissActionHandler to
        // OverlayController, which reports according to the CacheMode it passes back.
        if(1 == awardType){
            ActionRunner.INSTANCE.reportShow();
        }else{
            OverlayController.INSTANCE.withEnvironment(DismissActionHandler.instance);
        }

        ZoomController.Companion companion = ZoomController.COMPANION;
        // This count is the multiplier for the type 1 price and for the amount credited after a
        // successful child dialog.
        maxQuantity = companion.getInstance().getCount();

        ConstraintLayout constraintLayout = getBinding().contentLayout;
        constraintLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself before doing anything else, so the overlay is
                // attached only once, on the first layout pass, when the coin width is known
                // rather than 0.
                v.removeOnLayoutChangeListener(this);

                ImageView imageView = getBinding().coinImage;

                int width = imageView.getWidth() / 2;
                FragmentActivity activityForX = AwardDialog.this.requireActivity();
                // Example: with a 200 px coin and density 2, offsetX = 100 − 80 = 20 px.
                int offsetX = width - DpUtil.dip2px(activityForX, 40);

                FragmentActivity activityForY = AwardDialog.this.requireActivity();
                int offsetY = DpUtil.dip2px(activityForY, 10);

                // The mask 16 tells the callee to use its own default for the float argument
                // rather than the 0.0f passed.
                LottieOverlay.attachAt$default(getState(), AwardDialog.this.getBinding().contentLayout, AwardDialog.this.getBinding().coinImage, offsetX, offsetY, 0.0f, 16, null);
            }
        });
        getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            final class ButtonHandler extends Lambda implements Function1 {
                public ButtonHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    handleAction((CacheMode) p1);
                    return Unit.INSTANCE;
                }

                /**
                 * Type 1 reports the close and ignores the mode; other types map the mode to one
                 * of four close reports.
                 */
                public final void handleAction(CacheMode action) {
                    if(1 == awardType){
                        ActionRunner.INSTANCE.reportClose();
                        return;
                    }
                    // The switch map turns the enum ordinal into case numbers; constants it does
                    // not cover report nothing.
                    switch (EnumSwitchMapsAlt.$SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$oOO0o0OO_2$[action.ordinal()]) {
                        case 1:
                            EventDispatcher.INSTANCE.log(EventKeys.closeEvent());
                            break;
                        case 2:
                            ActionRunner.INSTANCE.reportCloseSecond();
                            break;
                        case 3:
                            ActionRunner.INSTANCE.reportCloseThird();
                            break;
                        case 4:
                            ActionRunner.INSTANCE.reportCloseFourth();
                            break;
                    }
                }
            }

            @Override
            public final void onClick(View view) {
                // The handler is registered first, then result code −3 is set before dismissing;
                // dismissAllowingStateLoss still works after state has been saved.
                OverlayController.INSTANCE.withEnvironment(new ButtonHandler());
                AwardDialog.this.setResultCode(-3);
                AwardDialog.this.dismissAllowingStateLoss();
            }
        });

        // Status reads "open" only for type 2. The seed is the formatted doubled amount, e.g.
        // amount 1.5 gives formatValue(3.0).
        updateStatusLabel(awardType == 2, companion.getInstance().formatValue(amount * 2));
        refreshPriceDisplay(false);
        updateBalanceLabel(companion.getInstance().formatCurrent());
        getBinding().coinImage.setOnClickListener(new View.OnClickListener() {
            final class StateHandler extends Lambda implements Function1 {
                public StateHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    handleResult((CacheAction) p1);
                    return Unit.INSTANCE;
                }

                /**
                 * Case 1 is the success path, case 2 the failure path. Any other mapped value
                 * leaves the dialog unchanged.
                 */
                public final void handleResult(CacheAction action) {
                    switch (EnumSwitchMapsAlt.$SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2[action.ordinal()]) {
                        case 1:
                            AwardDialog.this.awardType = 2;
                            applyStatusLabel(AwardDialog.this, true, "");

                            // Example: amount 0.5 and maxQuantity 4 give 2.0, which is both the
                            // displayed total and the credited delta.
                            float floatValue = AwardDialog.this.amount * AwardDialog.this.maxQuantity;
                            AwardDialog.applyPriceRefresh(AwardDialog.this, true);

                            ZoomController.Companion zoomCompanion = ZoomController.COMPANION;
                            // The credit must come before formatCurrent so the balance label
                            // includes it.
                            zoomCompanion.getInstance().addDelta(floatValue);
                            updateBalanceText(AwardDialog.this, zoomCompanion.getInstance().formatCurrent());
                            break;
                        case 2:
                            EventTracker eventTracker = EventTracker.INSTANCE;
                            String string = AwardDialog.this.getString(LayoutIds.get_award_err);
                            ImageView imageView = getBinding().coinImage;
                            // The mask 4 lets the third argument take the callee's default in
                            // place of the false passed.
                            EventTracker.track$default(eventTracker, string, imageView, false, 4, null);
                            break;
                    }
                }
            }

            @Override
            public final void onClick(View view) {
                // Type 2 means the reward was already taken: the tap confirms, sets result −3 and
                // closes instead of opening the child dialog.
                if(2 == awardType){
                    OverlayController.INSTANCE.withEnvironment(ButtonActionHandler.instance);
                    AwardDialog.this.setResultCode(-3);
                    AwardDialog.this.dismissAllowingStateLoss();
                    return;
                }

                ActionRunner.INSTANCE.reportCoinClick();
                PageLoader pageLoader = PageLoader.instance;
                String decode = TextDecoder.decode(new byte[]{}, 105);
                FragmentManager childFragmentManager = AwardDialog.this.getChildFragmentManager();
                // The child dialog's CacheAction result arrives in a new StateHandler, which can
                // promote this dialog to type 2.
                pageLoader.showDialog(decode, childFragmentManager, new StateHandler());
            }
        });

        PageLoader pageLoader = PageLoader.instance;
        String assetPath = TextDecoder.decode(new byte[]{}, 25);
        FrameLayout frameLayout = getBinding().overlayContainer;
        // LogActionCallback discards the load result. The mask 8 lets the null fourth argument
        // take the callee's default.
        PageLoader.loadIntoWithDefaults(pageLoader, assetPath, frameLayout, this, null, LogActionCallback.instance, 8, null);
    }

    @Override
    public void onDestroyView() {
        // The button timer is cancelled while the binding is still reachable, before super tears
        // the view down.
        getBinding().actionButton.cancelTimer();
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Example with amount 0.3 and maxQuantity 5: type 1 shows 1.5, type 2 shows 0.3, and showTotal
     * true shows 1.5 for either type.
     */
    public final void refreshPriceDisplay(boolean showTotal) {
        ZoomController zoomController = ZoomController.COMPANION.getInstance();
        float value;
        if (1 == awardType) {
            value = amount * maxQuantity;
        } else {
            value = amount;
        }
        String formatAmountText = zoomController.formatValue(value);

        String singleText = showTotal ? ZoomController.COMPANION.getInstance().formatValue(amount * AwardDialog.this.maxQuantity) : formatAmountText;

        View amountView = getBinding().amountText;
        boolean isVisible = (1 == AwardDialog.this.awardType);

        // 0 and 8 are View.VISIBLE and View.GONE, so amountText appears only for type 1.
        amountView.setVisibility(isVisible ? 0 : 8);


        // Concatenates the raw float rather than formatValue output, so 0.3f prints as 0.3.
        getBinding().amountText.setText(StringDecoder.decode(new byte[]{}, 33) + amount + "");
        String priceText = (1 == AwardDialog.this.awardType) ? StringDecoder.decode(new byte[]{}, 237) + singleText + (char)20803 : StringDecoder.decode(new byte[]{}, 129) + singleText + (char)20803;

        TextView priceTv = getBinding().priceText;
        // Styles only the first occurrence of singleText in priceText, so matching text in the
        // prefix would be styled instead of the number.
        priceTv.setText(SpanFormatter.instance.styleFirstMatch(priceText, singleText, 39,
                Color.parseColor(StringDecoder.decode(new byte[]{}, 56)),
                false));
    }

    /**
     * Prefixes the balance text supplied by ZoomController.formatCurrent.
     */
    public final void updateBalanceLabel(String balanceText) {
        TextView textView = getBinding().balanceText;
        textView.setText(TextDecoder.decode(new byte[]{}, 222) + balanceText + "");
    }

    public static final class Placeholder {
    }
}

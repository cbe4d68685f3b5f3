/*
 * A router-registered dialog fragment that takes an amount and a maximum from its arguments, shows
 * the maximum as highlighted text, and labels the withdraw button by comparing the two. Setup runs
 * in onActivityCreated: readArguments fills the fields, and setupContent then writes every view
 * from them. Both the close and withdraw buttons report to ActionRunner and then dismiss the
 * dialog. The view cache is cleared when the view is destroyed.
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

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;

import app.ui.zoom.anim.ZoomAnimator;
import app.common.lib.base.databinding.AdTargeting;
import app.award.ui.dialog.BindingDialogFragment;
import app.actions.ActionRunner;
import app.zenderen.anim.AppInfo;
import app.zenderen.anim.SpanFormatter;
import app.base.AppContextHolder;
import app.base.lib.common.util.android.DisplayUtils;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.util.toast.DpUtil;

@Route(path = "/ralnotix/fmt/withdraw")
public final class WithdrawCashDialog
        extends BindingDialogFragment<AdTargeting>
{
    /**
     * Nothing in this class fills this map; it is only cleared in clearViewCache.
     */
    public HashMap viewCache3;
    /**
     * Both fields stay 0.0 when the dialog has no arguments bundle, because readArguments only
     * assigns them when getArguments is non-null.
     */
    public float maxAmount;
    public float money;

    @Override
    public AdTargeting createBinding(LayoutInflater inflater, ViewGroup container)
    {
        Intrinsics.checkNotNullParameter(inflater, ByteStringDecoder.decode(new byte[] {}, 93));
        AdTargeting binding = AdTargeting.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, ByteStringDecoder.decode(new byte[] {}, 220));
        return binding;
    }

    @Override
    public int getWindowWidth() {
        // The window is narrower than the screen by 74dp converted to pixels. For example, on a
        // 1080-pixel screen where 74dp comes to 222 pixels, the window is 858 pixels wide.
        return DisplayUtils.INSTANCE.getScreenWidth()
                - DpUtil.dip2px(AppContextHolder.INSTANCE.getContext(), 74);
    }

    @Override
    public Drawable getWindowBackground() {
        // A color of 0 is fully transparent, so only the layout's own drawing shows.
        return new ColorDrawable(0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActionRunner.INSTANCE.onDialogShown();
        // The order matters: setupContent reads money and maxAmount, so running it before
        // readArguments would show zeros.
        this.readArguments();
        this.setupContent();
        this.onAfterInit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public final void readArguments() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.money = arguments.getFloat(ByteStringDecoder.decode(new byte[] {}, 241));
            this.maxAmount = arguments.getFloat(ByteStringDecoder.decode(new byte[] {}, 44));
        }

    }

    public final void setupContent() {
        this.showMaxAmount(this.maxAmount);
        this.showWithdrawText();
        this.updateWithdrawButton(this.money, this.maxAmount);
        ((AdTargeting)this.getBinding()).closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View

                                              it) {
                ActionRunner.INSTANCE.onDialogClosed();
                WithdrawCashDialog.this.dismiss();
            }
        });
        ((AdTargeting)this.getBinding()).moneyView.setMMoney(this.money);
        ((AdTargeting)this.getBinding()).moneyView.setMMax((int)this.maxAmount);
    }

    public final void onAfterInit() {
    }

    public final void showMaxAmount(float maxAmount) {
        // The cast truncates toward zero, so a maximum of 99.9 is shown as "99". The same string
        // is then passed to styleFirstMatch, which styles its first occurrence in content.
        String maxStr = String.valueOf((int)maxAmount);
        String content = StringDecoder.decode(new byte[] {}, 12) + maxStr + ByteStringDecoder.decode(new byte[] {}, 180);
        TextView maxAmountText = ((AdTargeting)this.getBinding()).maxAmountText;
        Intrinsics.checkNotNullExpressionValue(maxAmountText, StringDecoder.decode(new byte[] {}, 23));
        maxAmountText.setText(SpanFormatter.instance.styleFirstMatch(content, maxStr, 63, Color.parseColor(ByteStringDecoder.decode(new byte[] {}, 136)), false));
    }

    public final void showWithdrawText() {
        String text = StringDecoder.decode(new byte[] {}, 205) + AppInfo.INSTANCE.getAppName() + ByteStringDecoder.decode(new byte[] {}, 122);
        TextView withdrawText = ((AdTargeting)this.getBinding()).withdrawText;
        Intrinsics.checkNotNullExpressionValue(withdrawText, StringDecoder.decode(new byte[] {}, 168));
        withdrawText.setText(text);
    }

    // Decodes strings at class load; the results are not used.
    static
    {
        StringDecoder.decode(new byte[] {}, 130);
        ByteStringDecoder.decode(new byte[] {}, 22);
        StringDecoder.decode(new byte[] {}, 86);
    }

    public final void updateWithdrawButton(float money, float amount) {
        Button button;
        // Equality is enough for the first label: money 50 with a maximum of 50 takes this branch,
        // while 49.9 takes the else branch. With no arguments both values are 0, so this branch is
        // taken.
        if (money >= amount) {
            button = ((AdTargeting)this.getBinding()).withdrawButton;
            Intrinsics.checkNotNullExpressionValue(button, StringDecoder.decode(new byte[] {}, 232));
            button.setText(StringDecoder.decode(new byte[] {}, 161));
        } else {
            button = ((AdTargeting)this.getBinding()).withdrawButton;
            Intrinsics.checkNotNullExpressionValue(button, StringDecoder.decode(new byte[] {}, 173));
            button.setText(ByteStringDecoder.decode(new byte[] {}, 80));
        }

        AppCompatButton withdrawButton = ((AdTargeting)this.getBinding()).withdrawButton;
        Intrinsics.checkNotNullExpressionValue(withdrawButton, ByteStringDecoder.decode(new byte[] {}, 87));
        // The mask 14 sets bits 1 to 3, so the Kotlin default-argument bridge uses the defaults
        // for the last three parameters and ignores the values passed in their places.
        ZoomAnimator.animate$default(withdrawButton, this, 0.0F, 0.0F, 0L, 14, null);
        ((AdTargeting)this.getBinding()).withdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View

                                              it) {
                String comment = ByteStringDecoder.decode(new byte[] {}, 127);
                // The anonymous listener reaches the binding through the static accessor declared
                // below.
                Button clicked = WithdrawCashDialog.access$getBinding(WithdrawCashDialog.this).withdrawButton;
                Intrinsics.checkNotNullExpressionValue(clicked, ByteStringDecoder.decode(new byte[] {}, 30));
                Intrinsics.areEqual(comment, clicked.getText());
                // Whatever label the button shows, a click reports to ActionRunner and then closes
                // the dialog.
                ActionRunner.INSTANCE.onWithdrawClicked();
                WithdrawCashDialog.this.dismiss();
            }
        });
    }

    @Override
    public void clearViewCache() {
        // The field is read once into a local, and the null check covers the case where the map
        // was never created.
        HashMap viewCache = this.viewCache3;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * A static bridge that lets the inner listener call getBinding on the given dialog.
     */
    public static final AdTargeting access$getBinding(WithdrawCashDialog dialog) {
        return dialog.getBinding();
    }

    public static final class EmptyHolder {
    }
}

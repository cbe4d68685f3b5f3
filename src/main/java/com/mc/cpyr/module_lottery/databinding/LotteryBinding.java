/*
 * Abstract binding for the lottery dial page, holding the coin image, nested content binding, a
 * frame container and the root layout, plus a view model that only the abstract setViewModel()
 * supplies.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import app.lottery.core.res.databinding.LotteryDialBinding;
import app.lottery.core.res.databinding.LotteryLayoutBinding;
import app.reward.viewmodel.RewardViewModel;
import app.settings.res.LotteryLayouts;
import app.ui.binding2.PlainBinding;

public abstract class LotteryBinding extends PlainBinding {
    public final AppCompatImageView coinView;
    public final LotteryLayoutBinding contentBinding;
    public final FrameLayout ralnotixContainer;
    public final RelativeLayout rootLayout;
    /**
     * Left unset by the constructor, unlike the view fields.
     */
    public RewardViewModel viewModel;

    public LotteryBinding(Object bindingComponent, View root, AppCompatImageView coinView, LotteryLayoutBinding contentBinding,
            FrameLayout ralnotixContainer, RelativeLayout rootLayout) {
        super(bindingComponent, root);
        this.coinView = coinView;
        this.contentBinding = contentBinding;
        this.ralnotixContainer = ralnotixContainer;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(RewardViewModel viewModel);

    public static LotteryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the dial fragment layout with attachToRoot false, adds it to root only when
        // asked, and wraps it in a LotteryDialBinding built with the default binding component;
        // root must be non-null when attachToRoot is true.
        View view = inflater.inflate(LotteryLayouts.lottery_fragment_dial, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new LotteryDialBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}

/*
 * Abstract binding for the scratchers content area: the scratch button, auto checkbox, scratch
 * container, reward image, scratch Lottie animation and marquee are captured once in the
 * constructor as final fields.
 */
package com.game.app.scratchersui.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.cache.internal.CounterViewModel;
import app.ui.binding2.PlainBinding;

public abstract class ScratchersContentBinding extends PlainBinding {
    public final AppCompatImageButton btnScratch;
    public final CheckBox cbAuto;
    public final ConstraintLayout clScratch;
    public final AppCompatImageView ivReward;
    public final LottieAnimationView lottieScratch;
    public final MarqueeView marqueeView;
    /**
     * The only mutable field, left unset by the constructor; the abstract setViewModel() leaves
     * storing and applying the CounterViewModel to a concrete subclass.
     */
    public CounterViewModel viewModel;

    public ScratchersContentBinding(Object bindingComponent, View root, AppCompatImageButton btnScratch, CheckBox cbAuto,
            ConstraintLayout clScratch, AppCompatImageView ivReward, LottieAnimationView lottieScratch, MarqueeView marqueeView) {
        super(bindingComponent, root);
        this.btnScratch = btnScratch;
        this.cbAuto = cbAuto;
        this.clScratch = clScratch;
        this.ivReward = ivReward;
        this.lottieScratch = lottieScratch;
        this.marqueeView = marqueeView;
    }

    public abstract void setViewModel(CounterViewModel viewModel);
}

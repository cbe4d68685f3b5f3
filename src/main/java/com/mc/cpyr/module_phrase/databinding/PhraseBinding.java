/*
 * Abstract binding for the phrase page whose constructor hands each view to a final field: the
 * root and header layouts, an ad frame, a coin image, an animation root, two RecyclerViews and
 * three TextViews. It adds no behaviour of its own beyond PlainBinding.
 */
package com.mc.cpyr.module_phrase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.PlainBinding;

public abstract class PhraseBinding extends PlainBinding {
    public final ConstraintLayout clRoot;
    public final FrameLayout flAd;
    public final FrameLayout flHeader;
    public final ImageView ivCoin;
    public final RelativeLayout rlAnimRoot;
    public final RecyclerView rvPhrase;
    public final RecyclerView rvWord;
    public final TextView tvRemain;
    public final TextView tvReward;
    public final TextView tvStamp;

    public PhraseBinding(Object bindingComponent, View root, ConstraintLayout clRoot, FrameLayout flAd, FrameLayout flHeader,
            ImageView ivCoin, RelativeLayout rlAnimRoot, RecyclerView rvPhrase, RecyclerView rvWord, TextView tvRemain,
            TextView tvReward, TextView tvStamp) {
        // Each view is stored exactly as passed, so a null argument leaves that field null.
        super(bindingComponent, root);
        this.clRoot = clRoot;
        this.flAd = flAd;
        this.flHeader = flHeader;
        this.ivCoin = ivCoin;
        this.rlAnimRoot = rlAnimRoot;
        this.rvPhrase = rvPhrase;
        this.rvWord = rvWord;
        this.tvRemain = tvRemain;
        this.tvReward = tvReward;
        this.tvStamp = tvStamp;
    }
}

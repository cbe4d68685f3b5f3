/*
 * Abstract binding that receives its home views and title bar from a subclass constructor instead
 * of looking them up by id. Every field is fixed once constructed.
 */
package com.core.module.cleanup.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import app.ui.binding2.PlainBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.baselib.view.selector.SelectorImageView;

public abstract class FragmentHomeBinding extends PlainBinding {
    public final SelectorImageView ivCover;
    public final SelectorImageView ivEmptyAdd;
    public final RecyclerView rvCountList;
    public final RecyclerView rvItems;
    public final RecyclerView rvTopList;
    public final TitleBar titleBar;

    public FragmentHomeBinding(Object bindingComponent, View root, SelectorImageView ivCover, SelectorImageView ivEmptyAdd, RecyclerView rvCountList, RecyclerView rvItems, RecyclerView rvTopList, TitleBar titleBar) {
        // The subclass is responsible for finding these views under root before calling this
        // constructor.
        super(bindingComponent, root);
        this.ivCover = ivCover;
        this.ivEmptyAdd = ivEmptyAdd;
        this.rvCountList = rvCountList;
        this.rvItems = rvItems;
        this.rvTopList = rvTopList;
        this.titleBar = titleBar;
    }


    // The title bar's views.
    public static final class TitleBar {
        public final LinearLayout llTitle;
        public final Toolbar toolbar;

        public TitleBar(LinearLayout llTitle, Toolbar toolbar) {
            this.llTitle = llTitle;
            this.toolbar = toolbar;
        }
    }
}

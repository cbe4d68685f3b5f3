/*
 * SwipeRefreshLayout that also owns an empty-state view and an error-state view, each wrapped in a
 * StateView. The constructor inflates both from styled attributes, falling back to one shared
 * layout, binds the optional icon and text, and sends clicks on either view to the
 * ReloadingListener as onEmptyReload or onErrorReload. onMeasure and onLayout size those two views
 * inside the padding and center them horizontally below the top padding, after the superclass has
 * handled all children. Every setRefreshing call hides both state views except while
 * onRestoreInstanceState runs, and attachErrorView adds the error view if needed and shows it.
 */
package com.tz.gg.pipe.view.loadingstate;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.res.module.ids.CleanupItem;
import app.file.opener.LayoutIds;
import common.res.module.ids.Styleable;
import common.support.base.core.ui.view.ViewHelper;

import imaging.view.binding.ImageBinder;

import kotlin.jvm.internal.Intrinsics;

import stateful.reload.callback.ReloadingListener;

public class SwipeRefreshLoadingStateLayout extends SwipeRefreshLayout {
    public StateView emptyView;
    public StateView errorView;
    /**
     * One listener serves both state views; it decides which was clicked by comparing against the
     * current getEmptyView and getErrorView at click time.
     */
    public final View.OnClickListener clickListener;
    /**
     * True only for the duration of onRestoreInstanceState, where it tells setRefreshing not to
     * hide the state views.
     */
    public boolean restoringState;
    public ReloadingListener reloadingListener;

    public SwipeRefreshLoadingStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses loadingStateStyle as the default style attribute and no default style resource; the
        // array must be recycled, which happens once all attributes are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.SwipeRefreshLoadingStateLayout, CleanupItem.loadingStateStyle, 0);
        // Both attributes fall back to the same layout, so without them the empty and error views
        // are two separate inflations of one layout.
        int lsEmptyLayout = typedArray.getResourceId(Styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout, LayoutIds.sls__layout_state_view);
        int lsErrorLayout = typedArray.getResourceId(Styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout, LayoutIds.sls__layout_state_view);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated against this parent without attaching, so the inflater asks
        // generateLayoutParams(AttributeSet) for params and the view carries StateLayoutParams
        // that onLayout later casts.
        View view = layoutInflater.inflate(lsEmptyLayout, this, false);
        this.emptyView = new StateView(view);
        View view2 = layoutInflater.inflate(lsErrorLayout, this, false);
        this.errorView = new StateView(view2);
        this.clickListener = new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view3) {
                // The empty view is checked first; a null listener drops the click, and a click
                // from any other view does nothing.
                if (Intrinsics.areEqual(view3, SwipeRefreshLoadingStateLayout.this.getEmptyView().getView())) {
                    ReloadingListener onReloadingListener = SwipeRefreshLoadingStateLayout.this.getOnReloadingListener();
                    if (onReloadingListener != null) {
                        onReloadingListener.onEmptyReload();
                        return;
                    }
                    return;
                }
                if (Intrinsics.areEqual(view3, SwipeRefreshLoadingStateLayout.this.getErrorView().getView())) {
                    ReloadingListener onReloadingListener2 = SwipeRefreshLoadingStateLayout.this.getOnReloadingListener();
                    if (onReloadingListener2 != null) {
                        onReloadingListener2.onErrorReload();
                    }
                }
            }
        };
        this.emptyView.getView().setOnClickListener(this.clickListener);
        this.errorView.getView().setOnClickListener(this.clickListener);
        // An id of 0 means the attribute is absent, so the layout's own icon stays; a layout
        // without android.R.id.icon gives a null iconView and is skipped too.
        int resourceId = typedArray.getResourceId(Styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0);
        if (resourceId != 0) {
            StateView stateView = this.emptyView;
            ImageView iconView = stateView.getIconView();
            if (iconView != null) {
                ImageBinder.setImageResource(iconView, resourceId);
            }
        }
        CharSequence text = typedArray.getText(Styleable.SwipeRefreshLoadingStateLayout_lsEmptyText);
        // Null or zero-length text leaves whatever text the inflated layout already has.
        boolean noEmptyText = text == null || text.length() == 0;
        if (!noEmptyText) {
            StateView stateView2 = this.emptyView;
            TextView textView = stateView2.getTextView();
            if (textView != null) {
                textView.setText(text);
            }
        }
        int resourceId2 = typedArray.getResourceId(Styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0);
        if (resourceId2 != 0) {
            StateView stateView3 = this.errorView;
            ImageView iconView2 = stateView3.getIconView();
            if (iconView2 != null) {
                ImageBinder.setImageResource(iconView2, resourceId2);
            }
        }
        CharSequence text2 = typedArray.getText(Styleable.SwipeRefreshLoadingStateLayout_lsErrorText);
        boolean noErrorText = text2 == null || text2.length() == 0;
        if (!noErrorText) {
            StateView stateView4 = this.errorView;
            TextView textView2 = stateView4.getTextView();
            if (textView2 != null) {
                textView2.setText(text2);
            }
        }
        typedArray.recycle();
        // With both flags off, the layout neither saves its own state nor takes part in its
        // parent's save and restore pass.
        setSaveEnabled(false);
        setSaveFromParentEnabled(false);
        // Starts with both state views hidden.
        initStateViews();
    }

    @Override // android.view.ViewGroup
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only StateLayoutParams pass, so any other params reaching addView are rebuilt by
        // generateLayoutParams below.
        return p != null && (p instanceof StateLayoutParams);
    }

    @Override // android.view.ViewGroup
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        return new StateLayoutParams(-2, -2);
    }

    @Override // android.view.ViewGroup
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new StateLayoutParams(getContext(), attrs);
    }

    @Override // android.view.ViewGroup
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (!checkLayoutParams(p)) {
            // The wrapping constructor copies only width and height from the source, so margins
            // start at zero even when the source carried margins.
            p = new StateLayoutParams(p);
        }
        return p;
    }

    public final void initStateViews() {
        hideStateViews();
    }

    @Override // android.view.ViewGroup, android.view.View
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The superclass positions its children first; any child that is a state view is then laid
        // out again here, overriding that placement.
        super.onLayout(changed, l, t, r, b);
        int measuredWidth = getMeasuredWidth();
        getMeasuredHeight();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (Intrinsics.areEqual(child, this.emptyView.getView()) || Intrinsics.areEqual(child, this.errorView.getView())) {
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                StateLayoutParams stateLayoutParams = (StateLayoutParams) layoutParams;
                int measuredWidth2 = child.getMeasuredWidth();
                int measuredHeight2 = child.getMeasuredHeight();
                // State views are centered horizontally and placed below the top padding.
                int offset;
                // Example: a 1080-pixel-wide layout and a 600-pixel child give an offset of 240; a
                // child as wide or wider gets 0 and starts at the left margin.
                if (measuredWidth - measuredWidth2 > 0) {
                    offset = (measuredWidth - measuredWidth2) / 2;
                } else {
                    offset = 0;
                }
                // The cast above relies on checkLayoutParams and generateLayoutParams having
                // forced every child's params to StateLayoutParams.
                child.layout(offset + ((ViewGroup.MarginLayoutParams) stateLayoutParams).leftMargin, getPaddingTop() + ((ViewGroup.MarginLayoutParams) stateLayoutParams).topMargin, offset + ((ViewGroup.MarginLayoutParams) stateLayoutParams).leftMargin + measuredWidth2, getPaddingTop() + ((ViewGroup.MarginLayoutParams) stateLayoutParams).topMargin + measuredHeight2);
            }
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout, android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (Intrinsics.areEqual(child, this.emptyView.getView()) || Intrinsics.areEqual(child, this.errorView.getView())) {
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                // MATCH_PARENT (-1) gets an EXACTLY spec and any other size an AT_MOST spec,
                // bounded by the size minus padding; with width 1080 and 16 pixels of padding on
                // each side the bound is 1048.
                child.measure(View.MeasureSpec.makeMeasureSpec((getMeasuredWidth() - getPaddingLeft()) - getPaddingRight(), layoutParams.width == -1 ? 1073741824 : Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec((getMeasuredHeight() - getPaddingTop()) - getPaddingBottom(), layoutParams.height == -1 ? 1073741824 : Integer.MIN_VALUE));
            }
        }
    }

    @Override // android.view.View
    public void onRestoreInstanceState(Parcelable state) {
        // Keep the refreshing flag across restore without touching the state views.
        this.restoringState = true;
        // The refreshing flag is read before the superclass restore and applied again afterwards,
        // while restoringState stops setRefreshing from hiding the state views.
        boolean isRefreshing = isRefreshing();
        super.onRestoreInstanceState(state);
        setRefreshing(isRefreshing);
        this.restoringState = false;
    }

    public final void hideStateViews() {
        ViewHelper.hide(this.emptyView.getView());
        ViewHelper.hide(this.errorView.getView());
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    public void setRefreshing(boolean refresh) {
        super.setRefreshing(refresh);
        // Starting or stopping the spinner outside a restore therefore always clears any shown
        // empty or error view.
        if (!this.restoringState) {
            hideStateViews();
        }
    }

    public final StateView getEmptyView() {
        return this.emptyView;
    }

    /**
     * Only swaps the reference; the new view gets no click listener here and is not added as a
     * child.
     */
    public final void setEmptyView(StateView stateView) {
        this.emptyView = stateView;
    }

    public final StateView getErrorView() {
        return this.errorView;
    }

    public final void setErrorView(StateView stateView) {
        this.errorView = stateView;
    }

    public final ReloadingListener getOnReloadingListener() {
        return this.reloadingListener;
    }

    /**
     * May be null, in which case clicks on the state views are ignored.
     */
    public final void setOnReloadingListener(ReloadingListener reloadingListener) {
        this.reloadingListener = reloadingListener;
    }

    public final void attachErrorView() {
        // Hiding both first leaves the error view as the only visible state view.
        hideStateViews();
        View view = this.errorView.getView();
        // Adding only when parentless avoids adding a view that already has a parent, which
        // addView rejects with an IllegalStateException.
        if (view.getParent() == null) {
            addView(view);
        }
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Margin-aware params so onLayout can read leftMargin and topMargin of the state views.
     */
    public static final class StateLayoutParams extends ViewGroup.MarginLayoutParams {
        public StateLayoutParams(int w, int h) {
            super(w, h);
        }

        public StateLayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
        }

        public StateLayoutParams(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
        }
    }

    public static final class StateView {
        public final View view;
        public TextView textView;
        public ImageView iconView;

        public StateView(View view) {
            this.view = view;
            // Looks up the standard text1 and icon ids; either is null when the layout lacks that
            // id, and the getters then return null.
            this.textView = (TextView) this.view.findViewById(android.R.id.text1);
            this.iconView = (ImageView) this.view.findViewById(android.R.id.icon);
        }

        public final View getView() {
            return this.view;
        }

        public final TextView getTextView() {
            return this.textView;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }
    }
}

/*
 * Generic fragment base that gets its data binding from the subclass's createBinding() in
 * onCreateView, keeps it in a field, then calls initData() and initView() once the view exists.
 */
package com.mc.cpyr.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFragment<T extends ViewDataBinding> extends app.ui.base.BaseFragment {
    /**
     * Null until onCreateView runs, so getBinding() called before that returns null.
     */
    public T binding;

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void clearCache();

    public final T getBinding() {
        return binding;
    }

    public void initData() {
    }

    public void initView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = createBinding(inflater, container);
        // createBinding must not return null, since its root becomes the fragment's view.
        return this.binding.getRoot();
    }

    // The page's data and holders first, then the views that use them.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }
}

/*
 * Inflates a data-binding layout for each fragment view and defers loadData until the view exists,
 * the fragment is resumed and it is not hidden. onCreateView, onResume and onHiddenChanged each
 * call lazyLoad, so whichever satisfies the last condition triggers loading.
 */
package app.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.lib.common.ui.base.fragment.BaseFragment;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment<T> {
    public HashMap findViewCache;
    public boolean viewCreated;
    public boolean resumed;
    public boolean lazyPending = true;

    @Override
    public void clearFindViewCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public abstract int getLayoutId();

    public abstract void loadData();

    @Override
    public T createBinding(LayoutInflater inflater, ViewGroup container) {
        return getBinding();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resetting the flag here makes loadData run again for each recreated view, not once per
        // fragment instance.
        this.lazyPending = true;
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        T binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        setBinding(binding);
        this.viewCreated = true;
        lazyLoad();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing this stops lazyLoad from firing between onDestroyView and the next
        // onCreateView.
        this.viewCreated = false;
        clearFindViewCache();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, a reveal through onHiddenChanged does not load; loading waits for
        // onResume.
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        lazyLoad();
    }

    // Loads data once, after the view exists and the fragment is resumed and visible.
    public final void lazyLoad() {
        if (this.lazyPending && this.viewCreated && this.resumed && !isHidden()) {
            this.lazyPending = false;
            loadData();
        }
    }
}

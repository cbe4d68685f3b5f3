/*
 * Inflates a fragment's content through data binding and ties the binding and the view-model
 * observers to the view lifecycle instead of the fragment's own. onCreateView relies on
 * super.onCreateView having stored the binding through createContentView, and throws if it has
 * not. It then sets the lifecycle owner and registers observers: a true loading value finishes the
 * host activity, and StateFlag values show or hide the loading UI. onDestroyView unbinds, detaches
 * the lifecycle owner and clears the view cache.
 */
package app.ui.base.binding;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.ui.base2.BaseLoadingFragment;
import app.core.model.StateFlag;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 绑定Fragment
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseLoadingFragment {

    public T binding;
    public HashMap viewCache;
    public final Lazy<VM> viewModelLazy = LazyKt.lazy(new Function0<VM>() {
        @Override
        public final VM invoke() {
            return createViewModel();
        }
    });

    static {
        // 类加载时调用解码器
        ByteStringDecoder.decode(new byte[]{}, 152);
    }

    /**
     * Layout resource that createContentView inflates into the binding.
     */
    public abstract int getLayoutId();

    /**
     * Returns 0 because this class supplies its content through createContentView and getLayoutId.
     */
    @Override
    public int getContentLayoutId() {
        return 0;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, 107));
        // attachToParent is false, so the container only supplies layout params and the returned
        // root is added by the caller.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        Intrinsics.checkNotNullExpressionValue(binding, ByteStringDecoder.decode(new byte[]{}, 155));
        this.binding = (T) binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 110));
            throw null;
        }
        return binding.getRoot();
    }

    /**
     * 构造VM
     */
    public abstract VM createViewModel();

    /**
     *  VM 指向
     */
    public final VM getViewModel() {
        return viewModelLazy.getValue();
    }

    /**
     * 观察数据变化
     */
    public void observeLiveData() {
        // Both observers use the view lifecycle owner, so they stop when the view is destroyed and
        // are registered again, not stacked, when the view is recreated.
        getViewModel().getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                Intrinsics.checkNotNullExpressionValue(it, ByteStringDecoder.decode(new byte[]{}, 231));
                // A true value finishes the hosting activity; when the fragment is detached,
                // getActivity is null and nothing happens.
                if (it) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });
        getViewModel().getStateFlag().observe(getViewLifecycleOwner(), new Observer<StateFlag>() {
            @Override
            public final void onChanged(StateFlag state) {
                // An enabled StateFlag shows the loading UI with its label, and a disabled one
                // hides it; a null value would throw on isEnabled.
                if (state.isEnabled()) {
                    showLoading(state.getLabel());
                } else {
                    hideLoading();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, ByteStringDecoder.decode(new byte[]{}, 110));
        View view = super.onCreateView(inflater, container, savedInstanceState);
        T binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{}, 56));
            throw null;
        }
        // The owner is set before observeLiveData so that LiveData expressions in the layout
        // follow the view lifecycle from the first frame.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        observeLiveData();
        return view;
    }

    @Override
    public void clearViewCache() {
        // Only a cache that is present is cleared; a null cache is left as it is.
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is unbound and its lifecycle owner cleared so it no longer holds the
        // destroyed view's lifecycle. When no binding was ever created this step is skipped, and
        // only the view cache is cleared.
        if (binding != null) {
            T binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{}, 219));
                throw null;
            }
            binding.unbind();
            T currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{}, 139));
                throw null;
            }
            currentBinding.setLifecycleOwner(null);
        }
        clearViewCache();
    }

    /**
     * Throws until createContentView has stored a binding; after onDestroyView it still returns
     * the unbound binding.
     */
    public final T getBinding() {
        T binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{}, 183));
            throw null;
        }
        return binding;
    }

    public static final class Companion {
    }
}

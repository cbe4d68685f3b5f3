package app.ui.base.binding;

import O0OO00.o00O0oo0.O0OO00_2;
import O0OO00.oO00ooo0.oo0OO0Oo;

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

    public abstract int getLayoutId();

    @Override
    public int getContentLayoutId() {
        return 0;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.O0OO00(inflater, StringDecoder.decode(new byte[]{}, 107));
        ViewDataBinding binding = O0OO00_2.o00oo0O0(inflater, getLayoutId(), container, false);
        Intrinsics.oO0oOOo0(binding, ByteStringDecoder.decode(new byte[]{}, 155));
        this.binding = (T) binding;
        if (binding == null) {
            Intrinsics.o0O0Oo0O(StringDecoder.decode(new byte[]{}, 110));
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
        getViewModel().getLoading().o00oo0O0(getViewLifecycleOwner(), new oo0OO0Oo<Boolean>() {
            @Override
            public final void oO0OOooO(Boolean it) {
                Intrinsics.oO0oOOo0(it, ByteStringDecoder.decode(new byte[]{}, 231));
                if (it) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });
        getViewModel().getStateFlag().o00oo0O0(getViewLifecycleOwner(), new oo0OO0Oo<StateFlag>() {
            @Override
            public final void oO0OOooO(StateFlag state) {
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
        Intrinsics.O0OO00(inflater, ByteStringDecoder.decode(new byte[]{}, 110));
        View view = super.onCreateView(inflater, container, savedInstanceState);
        T binding = this.binding;
        if (binding == null) {
            Intrinsics.o0O0Oo0O(ByteStringDecoder.decode(new byte[]{}, 56));
            throw null;
        }
        binding.setLifecycleOwner(getViewLifecycleOwner());
        observeLiveData();
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            T binding = this.binding;
            if (binding == null) {
                Intrinsics.o0O0Oo0O(ByteStringDecoder.decode(new byte[]{}, 219));
                throw null;
            }
            binding.oOOoOooO();
            T currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.o0O0Oo0O(ByteStringDecoder.decode(new byte[]{}, 139));
                throw null;
            }
            currentBinding.setLifecycleOwner(null);
        }
        clearViewCache();
    }

    public final T getBinding() {
        T binding = this.binding;
        if (binding == null) {
            Intrinsics.o0O0Oo0O(ByteStringDecoder.decode(new byte[]{}, 183));
            throw null;
        }
        return binding;
    }

    public static final class Companion {
    }
}

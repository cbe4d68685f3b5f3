package app.ui.base.binding;

import O0OO00.o00O0oo0.O0OO00_2;
import O0OO00.oO00ooo0.oo0OO0Oo;

import androidx.databinding.ViewDataBinding;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.ui.base2.BaseActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 绑定Activity
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    public T binding;
    public final Lazy<VM> viewModelLazy = LazyKt.lazy(new Function0<VM>() {
        @Override
        public final VM invoke() {
            return createViewModel();
        }
    });

    static {
        // 类加载时调用解码器
        ByteStringDecoder.decode(new byte[]{}, 45);
    }

    public abstract VM createViewModel();

    public final VM getViewModel() {
        return viewModelLazy.getValue();
    }

    public void observeViewModel() {
        getViewModel().getLoading().o00oo0O0(this, new oo0OO0Oo<Boolean>() {
            @Override
            public final void oO0OOooO(Boolean it) {
                Intrinsics.oO0oOOo0(it, ByteStringDecoder.decode(new byte[]{}, 143));
                if (it) {
                    finishPage();
                }
            }
        });
    }

    public final T getBinding() {
        T binding = this.binding;
        if (binding == null) {
            Intrinsics.o0O0Oo0O(StringDecoder.decode(new byte[]{}, 8));
            throw null;
        }
        return binding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        T binding = this.binding;
        if (binding == null) {
            Intrinsics.o0O0Oo0O(ByteStringDecoder.decode(new byte[]{}, 135));
            throw null;
        }
        binding.oOOoOooO();
    }

    @Override
    public void setContentLayout() {
        ViewDataBinding binding = O0OO00_2.oOo000oO(this, getLayoutId());
        Intrinsics.oO0oOOo0(binding, ByteStringDecoder.decode(new byte[]{}, 134));
        this.binding = (T) binding;
        if (binding == null) {
            Intrinsics.o0O0Oo0O(ByteStringDecoder.decode(new byte[]{}, 186));
            throw null;
        }
        binding.setLifecycleOwner(this);
        observeViewModel();
    }

    public static final class Companion {
    }
}

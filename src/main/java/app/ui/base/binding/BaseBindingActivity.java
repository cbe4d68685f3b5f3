/*
 * Binds an activity's layout through data binding and lazily creates its view model, closing the
 * page when the view model's loading flag turns true. setContentLayout inflates the layout from
 * getLayoutId, stores the binding, makes this activity its lifecycle owner and only then starts
 * observation. getBinding and onDestroy throw if setContentLayout has not stored a binding first.
 */
package app.ui.base.binding;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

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
    /**
     * The view model is built by createViewModel on the first getViewModel call and cached after
     * that, so subclasses must be able to create it whenever that first access happens.
     */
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

    /**
     * Only the loading flag is observed; a true value calls finishPage, a false value does
     * nothing, and a null value fails the not-null check before the branch.
     */
    public void observeViewModel() {
        getViewModel().getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                Intrinsics.checkNotNullExpressionValue(it, ByteStringDecoder.decode(new byte[]{}, 143));
                if (it) {
                    finishPage();
                }
            }
        });
    }

    public final T getBinding() {
        T binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 8));
            throw null;
        }
        return binding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        T binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{}, 135));
            throw null;
        }
        // Unbinding releases the binding's observers of layout data; an activity that never
        // reached setContentLayout throws here instead.
        binding.unbind();
    }

    @Override
    public void setContentLayout() {
        // The binding is stored before observeViewModel runs so observers and subclasses can reach
        // getBinding, and the lifecycle owner lets LiveData used in the layout follow this
        // activity.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutId());
        Intrinsics.checkNotNullExpressionValue(binding, ByteStringDecoder.decode(new byte[]{}, 134));
        this.binding = (T) binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{}, 186));
            throw null;
        }
        binding.setLifecycleOwner(this);
        observeViewModel();
    }

    public static final class Companion {
    }
}

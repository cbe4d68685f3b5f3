/*
 * Inflates a data-binding layout for a fragment, ties it to the view lifecycle and unbinds it when
 * the view is destroyed. Subclasses supply the layout id and a factory for the view model, which
 * is built lazily on first request. requireBinding throws until onCreateView has set the binding.
 */
package app.ui.binding.base;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.strings.StringDecoder;
import app.ui.common.base.BaseAdController;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BindingFragment<T extends ViewDataBinding, VM extends ViewModel>
        extends BaseAdController {
    public T binding;
    public final Lazy viewModelLazy;

    static {
        StringDecoder.decode(new byte[]{}, 64);
    }

    public BindingFragment() {
        // Creates the view model on first access.
        final class ViewModelInitializer extends Lambda<VM> implements Function0<VM> {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final VM invoke() {
                return BindingFragment.this.createViewModel();
            }
        }
        // Kotlin's default lazy is synchronized, so createViewModel runs at most once, on the
        // first getViewModel call. It does not run during construction, when the subclass is not
        // yet fully built.
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    }

    public final void setBinding(T binding) {
        this.binding = binding;
    }

    public final T requireBinding() {
        T binding = this.binding;
        // Null means onCreateView has not run yet, and the Kotlin helper throws
        // UninitializedPropertyAccessException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 230));
            throw null;
        }
        return binding;
    }

    public abstract VM createViewModel();

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        setBinding((T) inflated);
        // Using the view lifecycle owner stops LiveData updates to the binding when the view is
        // destroyed, even while the fragment itself lives on.
        requireBinding().setLifecycleOwner(getViewLifecycleOwner());
        return requireBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            requireBinding().unbind();
            requireBinding().setLifecycleOwner(null);
        }
    }

    public final VM getViewModel() {
        return (VM) viewModelLazy.getValue();
    }

    public static final class Companion {}
}

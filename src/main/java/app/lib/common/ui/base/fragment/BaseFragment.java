/*
 * Base fragment whose subclass builds the view binding, which is then stored and returned as the
 * fragment's view in onCreateView, together with a main-thread coroutine scope cancelled in
 * onDestroy.
 */
package app.lib.common.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    public T binding;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public final CoroutineScope getScope() {
        return scope;
    }

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void clearFindViewCache();

    public final T getBinding() {
        T binding = this.binding;
        if (binding == null) {
            // Reading the binding before onCreateView has run throws
            // UninitializedPropertyAccessException; throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public final void setBinding(T binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBinding(createBinding(inflater, container));
        return getBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops every coroutine launched in scope, and a cancelled scope accepts no new
        // work.
        CoroutineScopeKt.cancel(scope, null);
    }
}

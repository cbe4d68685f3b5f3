/*
 * Both onCreateView overloads live here: the abstract two-argument one is the subclass's binding
 * factory, and the framework's three-argument one calls it.
 */
package app.framework.ui.fragment.binding.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

// A fragment over one view binding: the subclass makes the binding, then initData runs once the view is there.
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    public T binding;

    public abstract T onCreateView(LayoutInflater inflater, ViewGroup container);

    public abstract void _$_clearFindViewByIdCache();

    public final T getBinding() {
        // Null until onCreateView has run.
        return binding;
    }

    public void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored first so that initData, called later from onViewCreated, can read the binding; a
        // null from the subclass would fail on getRoot.
        binding = onCreateView(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }
}

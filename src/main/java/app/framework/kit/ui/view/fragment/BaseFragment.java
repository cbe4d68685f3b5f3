/*
 * Fragment base over a view binding: onCreateView asks the subclass for the binding, keeps it and
 * returns its root. After that, onViewCreated runs the setupTabs hook.
 */
package app.framework.kit.ui.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    public T binding;

    public abstract T createView(LayoutInflater inflater, ViewGroup container);

    public abstract void clearCache();

    public void setupTabs() {
    }

    public final boolean hasBinding() {
        return this.binding != null;
    }

    public final T getTabsBinding() {
        T current = this.binding;
        // Throws before onCreateView has stored a binding; use hasBinding to test first.
        if (current == null) {
            throw new IllegalStateException("binding is not created yet");
        }
        return current;
    }

    /** Loads on the io scheduler. */
    public final <R> ObservableTransformer<R, R> getApi() {
        // Only the subscription moves to the io scheduler; no observeOn is added, so emissions
        // stay off the main thread unless the caller switches back.
        return upstream -> upstream.subscribeOn(Schedulers.io());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        T created = this.createView(inflater, container);
        this.binding = created;
        return created.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupTabs();
    }
}

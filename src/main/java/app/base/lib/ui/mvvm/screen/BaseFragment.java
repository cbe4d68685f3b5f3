/*
 * A view-binding fragment base. The subclass inflates the binding in onCreateView, loadNews runs
 * on the first resume, and streams wrapped with bindToLifecycle end when the view is destroyed.
 * The binding is cleared after onDestroyView, so getBinding gives null outside the view's
 * lifetime. The loaded flag is a plain field, so a view re-created from the back stack does not
 * load again, while a new fragment instance does.
 */
package app.base.lib.ui.mvvm.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlinx.coroutines.CoroutineScope;

public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    private B binding;
    private boolean loaded;
    /**
     * A PublishSubject reaches only the subscribers present when it emits; each view destruction
     * ends the streams bound up to then.
     */
    private final PublishSubject<Object> viewDestroyed = PublishSubject.create();

    public abstract B createContentView(LayoutInflater inflater, ViewGroup container);

    public abstract void clearViewCache();

    // Runs once, the first time the page is resumed.
    public void loadNews() {
    }

    public final B getBinding() {
        return this.binding;
    }

    public final CoroutineScope getScope() {
        // Uses the view lifecycle owner, so call it only while the view exists; outside that,
        // getViewLifecycleOwner throws IllegalStateException.
        return LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
    }

    // Ends a stream when the fragment's view is destroyed.
    public final <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(this.viewDestroyed);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = createContentView(inflater, container);
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before loadNews runs, so a resume inside loadNews cannot start it twice.
        if (!this.loaded) {
            this.loaded = true;
            loadNews();
        }
    }

    @Override
    public void onDestroyView() {
        // Emits before the binding is cleared, so bound streams stop while their views are still
        // there.
        this.viewDestroyed.onNext(Boolean.TRUE);
        super.onDestroyView();
        this.binding = null;
    }
}

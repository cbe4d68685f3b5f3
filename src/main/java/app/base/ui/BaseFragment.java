/*
 * Keeps the inflated binding in a public field that nothing here resets. It also offers a
 * coroutine scope tied to the fragment's own lifecycle, not to its view's.
 */
package app.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.CoroutineScope;

/** A fragment over one view binding: the subclass inflates it, then onViewReady runs once the view is there. */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    public B binding;

    public abstract B inflateBinding(LayoutInflater inflater, ViewGroup container);

    public void onViewReady() {
    }

    public final CoroutineScope getCoroutineScope() {
        // The scope follows the fragment, not its view, so work launched here keeps running while
        // the view is torn down and rebuilt, until the fragment is destroyed.
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    public final B getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first, so the view is fully set up before the onViewReady hook touches it.
        super.onViewCreated(view, savedInstanceState);
        onViewReady();
    }
}

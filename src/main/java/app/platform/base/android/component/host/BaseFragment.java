/*
 * Builds its view through createContentView, keeps the resulting binding only while the view
 * exists, and calls onShown on the first resume of each fragment instance.
 */
package app.platform.base.android.component.host;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    private B binding;
    private boolean shown;

    public abstract B createContentView(LayoutInflater inflater, ViewGroup container);

    public abstract void clearCache();

    public void onShown() {
    }

    public final B getBinding() {
        return this.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = createContentView(inflater, container);
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is not reset in onDestroyView, so onShown runs once per instance even when the
        // view is rebuilt.
        if (!this.shown) {
            this.shown = true;
            onShown();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding once the view is gone means getBinding returns null outside the
        // view's lifetime.
        this.binding = null;
    }
}

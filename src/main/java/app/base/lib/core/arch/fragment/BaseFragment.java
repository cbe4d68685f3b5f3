/*
 * Extends another fragment base: its view-cache clearing goes to clearCache, and loadPage runs
 * right after the view is created. onRetry is left for subclasses to implement.
 */
package app.base.lib.core.arch.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<T extends ViewBinding> extends app.lib.common.ui.base.fragment.BaseFragment<T> {

    public abstract void clearCache();

    public abstract void onRetry();

    public void loadPage() {
    }

    @Override
    public void clearFindViewCache() {
        clearCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the parent's view setup is done before loading starts.
        loadPage();
    }
}

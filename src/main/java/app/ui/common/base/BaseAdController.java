/*
 * Fragment base that runs five overridable setup hooks, in a fixed order, once its view exists.
 * All five are empty here, so subclasses override only the steps they need.
 */
package app.ui.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseAdController extends Fragment {

    public void readArguments() {
    }

    public void initViews() {
    }

    public void observeViewModel() {
    }

    public void showLoading() {
    }

    public void initData() {
    }

    /**
     * The order is fixed: arguments, then views, then observers, then the loading state, then
     * data, so observers are in place before data loading starts.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initViews();
        observeViewModel();
        showLoading();
        initData();
    }
}

/*
 * Base fragment that inflates its layout from getContentLayoutId, then runs initPage and
 * initObserver once the view exists. It can also pass its hidden state down to its child
 * fragments.
 */
package app.framework.page.base.view.host;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class AdTargeting extends Fragment {

    public final Runnable hiddenChangedTask = new Runnable() {
        @Override
        public void run() {
            // getChildFragmentManager needs the fragment attached, so a task that runs after
            // removal returns here instead.
            if (!isAdded()) {
                return;
            }
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child.isAdded()) {
                    // Each added child is told this fragment's current hidden state, whatever its
                    // own.
                    child.onHiddenChanged(isHidden());
                }
            }
        }
    };

    public abstract int getContentLayoutId();

    public abstract void initPage();

    public abstract void initObserver();

    public abstract void clearCache();

    public abstract void clearViewCache();

    public final Runnable getHiddenChangedTask() {
        return hiddenChangedTask;
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentLayoutId(), container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPage();
        initObserver();
    }
}

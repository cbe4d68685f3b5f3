/*
 * Reports availability by whether RequestConfig's shared instance currently holds a callback,
 * answering synchronously through the given callback. It creates pages through NewsFragment's
 * companion with the requested position and key.
 */
package news.ui;

import androidx.fragment.app.Fragment;

import app.core.module.callback.Callback2;
import app.ui.fragment.provider.FragmentProvider;
import app.ui.fragment.provider.RequestConfig;

// The news page behind DefaultFragmentProvider: available once the news config is in.
public final class NewsFragmentProvider implements FragmentProvider {

    @Override
    public void queryAvailability(Callback2<Boolean> callback) {
        callback.onResult(RequestConfig.companion.getInstance().getCurrentCallback() != null);
    }

    @Override
    public Fragment createFragment(int position, String key) {
        return NewsFragment.companion.newInstance(position, key);
    }
}

/*
 * Factory contract: attach takes an intent builder, and createFragment builds a fragment from a
 * remote-config rule and a navigation callback.
 */
package app.fragment.factory;

import androidx.fragment.app.Fragment;

import app.fragment.intent.FragmentIntentBuilder;
import app.main.flow.opener.callback.NavCallback;
import app.network.values.RemoteConfig2;

public interface FragmentCreator {
    void attach(FragmentIntentBuilder builder);

    Fragment createFragment(RemoteConfig2.Rule rule, NavCallback callback);
}

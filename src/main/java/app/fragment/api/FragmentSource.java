/*
 * Contract for supplying a Fragment asynchronously as a Single, plus accepting a LifecycleOwner.
 */
package app.fragment.api;

import androidx.lifecycle.LifecycleOwner;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Single;

public interface FragmentSource {
    Single<Fragment> provideFragment();
    void setExecutor(LifecycleOwner executor);
}

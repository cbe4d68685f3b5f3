package app.fragment.api;

import platform.host.Host;

import androidx.fragment.app.Fragment;

import shared.core.Single;

public interface FragmentSource {
    Single<Fragment> provideFragment();
    void setExecutor(Host executor);
}

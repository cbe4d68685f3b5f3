// Stand-in for the maker's framework result observer bound to a fragment.
package com.dn.vi.app.scaffold;

import androidx.fragment.app.Fragment;

public class BtnInterfaceObserver extends ReactiveFragmentResultObserver {
    public final Fragment fragment;

    public BtnInterfaceObserver(Fragment fragment) {
        this.fragment = fragment;
    }
}

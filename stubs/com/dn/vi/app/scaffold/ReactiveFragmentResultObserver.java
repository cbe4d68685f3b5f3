// Stand-in for the maker's framework fragment-result helper: shows a fragment and hands its result code to the subscriber.
package com.dn.vi.app.scaffold;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class ReactiveFragmentResultObserver {
    public final PublishSubject<Integer> results = PublishSubject.create();
    public boolean notified;

    public final Observable<Integer> showFragment(FragmentManager fragmentManager, int containerId, String tag, Fragment fragment) {
        fragmentManager.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
        return results;
    }

    public final void notifyResult(int resultCode) {
        if (notified) {
            return;
        }
        notified = true;
        results.onNext(resultCode);
        results.onComplete();
    }
}

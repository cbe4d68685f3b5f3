/*
 * Adapts a FinishCallback to the three-argument ItemClickListener interface: onResult forwards the
 * fragment and boolean to the wrapped callback's onFinish and drops the Integer argument.
 */
package app.news.popup;

import androidx.fragment.app.Fragment;

import app.ui.kit.callback.FinishCallback;
import app.base.common.callback.ItemClickListener;

public final class FragmentCallbackAdapter<T, O, P> implements ItemClickListener<Fragment, Boolean, Integer> {


    public final FinishCallback callback;

    public FragmentCallbackAdapter(FinishCallback<Fragment, Boolean> finishCallback) {
        this.callback = finishCallback;
    }

    @Override
    public final void onResult(Fragment fragment, Boolean bl, Integer n) {
        callback.onFinish(fragment, bl);
    }
}

/*
 * Asks the shared DefaultFragmentProvider for a fragment and hands it to the callback as a
 * Resource: success when a fragment comes back, error otherwise. Everything runs on the caller's
 * thread, so the callback fires before loadFragment returns.
 */
package app.nav.loader.fragment;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.Fragment;

import app.ui.fragment.provider.DefaultFragmentProvider;
import app.core.module.callback.Callback2;
import app.core.module.callback.Resource;
import app.ui.base.binding.BaseViewModel;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentLoader extends BaseViewModel {
    // Runs the decoder once when the class is loaded; the result is not used.
    static {
        StringDecoder.decode(new byte[]{}, 250);
    }

    public final void loadFragment(FragmentActivity activity, String str, Callback2<Resource<Fragment>> callback) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder2.decode(new byte[]{}, 103));
        Intrinsics.checkNotNullParameter(str, StringDecoder2.decode(new byte[]{}, 68));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 14));
        // The provider singleton is fetched on every call and given a fixed argument pair. A null
        // return is the only case treated as failure.
        Fragment fragment = DefaultFragmentProvider.Companion.getInstance().createFragment(2, StringDecoder2.decode(new byte[]{}, 129));
        // In error$default, the mask 1 makes the first argument take its Kotlin default, so the 0
        // passed here is ignored and only the message is set.
        callback.onResult(fragment != null ? Resource.Companion.success(fragment) : Resource.Companion.error$default(Resource.Companion, 0, StringDecoder.decode(new byte[]{}, 8), 1, null));
    }

    public static final class Companion {}
}

package app.nav.loader.fragment;

import O0OO00.o0oOOOoo.oO0OOooO.O0OO00_2;

import androidx.fragment.app.Fragment;

import com.app.core.fragment.provider.FragmentNavigator;
import com.app.core.result.Callback2;
import com.app.core.result.Resource;
import app.ui.base.binding.BaseViewModel;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentLoader extends BaseViewModel {
    // Runs the decoder once when the class is loaded; the result is not used.
    static {
        StringDecoder.decode(new byte[]{}, 250);
    }

    public final void loadFragment(O0OO00_2 activity, String str, Callback2<Resource<Fragment>> callback) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder2.decode(new byte[]{}, 103));
        Intrinsics.checkNotNullParameter(str, StringDecoder2.decode(new byte[]{}, 68));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 14));
        Fragment fragment = FragmentNavigator.PRESENT_KEY.get().createFragment(2, StringDecoder2.decode(new byte[]{}, 129));
        callback.onResult(fragment != null ? Resource.FACTORY.success(fragment) : Resource.Factory.errorWithDefaults(Resource.FACTORY, 0, StringDecoder.decode(new byte[]{}, 8), 1, null));
    }

    public static final class Companion {}
}

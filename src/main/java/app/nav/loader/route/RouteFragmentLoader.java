/*
 * Resolves a fragment through ARouter by path and reports it to the callback as a Resource. The
 * path is built into a route and navigated synchronously with the given context. Any result that
 * is not a Fragment, null included, becomes an error whose message contains the path.
 */
package app.nav.loader.route;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.module.callback.Callback2;
import app.core.module.callback.Resource;
import app.ui.base.binding.BaseViewModel;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

public final class RouteFragmentLoader extends BaseViewModel {
    
    public final void loadFragment(Context context, String str, Callback2<Resource<Fragment>> callback) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 115));
        Intrinsics.checkNotNullParameter(str, StringDecoder2.decode(new byte[]{}, 225));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 230));
        Resource<Fragment> result;
        ARouter router = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(router, StringDecoder2.decode(new byte[]{}, 31));
        // navigation(context) returns whatever the route target produces. The instanceof check
        // below turns a null or non-Fragment object into null, which sends it to the error branch.
        Object navigation = router.build(str).navigation(context);
        Fragment fragment = navigation instanceof Fragment ? (Fragment) navigation : null;
        if (fragment != null) {
            result = Resource.Companion.success(fragment);
        } else {
            // The error message is the path placed between two decoded pieces; a path "/a/b"
            // appears verbatim in the middle. Mask 1 again lets the code argument take its
            // default.
            result = Resource.Companion.error$default(Resource.Companion, 0, StringDecoder.decode(new byte[]{}, 0) + str + StringDecoder.decode(new byte[]{}, 117), 1, null);
        }
        // Both branches above assign result, so this fallback error applies only if success or
        // error itself returns null.
        callback.onResult(result == null ? Resource.Companion.error$default(Resource.Companion, 0, StringDecoder.decode(new byte[]{}, 41), 1, null) : result);
    }
}

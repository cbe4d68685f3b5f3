/*
 * Defines a sheet mode whose hooks mount network-check fragments into a caller-supplied container
 * and describe the mode's model, cache layout and icon. Both show methods first null-check their
 * arguments, then add one fragment through FragmentHelper, using the activity's support fragment
 * manager and the container group's view id as the target.
 */
package app.guide.networkcheck.scene;

import android.view.ViewGroup;
import app.core.module.callback.Callback2;
import app.core.sceneslib.R;
import app.ui.cache.registry.BaseModeSheet;
import app.data.model.Article;
import app.data.model.CacheSpec;
import app.config2.IntPair;
import app.data.model.LandingMode;
import app.networkcheck.ui.HeaderNetworkCheckFragment;
import app.networkcheck.ui.NetworkCheckFragment;
import app.log2.FragmentHelper;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkCheckScene extends BaseModeSheet {

    @Override
    public void showSceneFragment(FragmentActivity activity, ViewGroup group, Callback2<Boolean> callback) {
        // Each check throws before a fragment is created, so a null argument leaves the fragment
        // manager untouched.
        Intrinsics.checkNotNullParameter(activity, ByteStringDecoder.decode(new byte[]{}, 220));
        Intrinsics.checkNotNullParameter(group, ByteStringDecoder.decode(new byte[]{}, 222));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 101));
        NetworkCheckFragment fragment = NetworkCheckFragment.factory.create(callback);
        FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // Guards the platform-typed return of getSupportFragmentManager before it is passed on.
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, StringDecoder.decode(new byte[]{}, 61));
        // mask 8: the fourth launch argument takes its default value
        FragmentHelper.addFragment$default(fragmentHelper, supportFragmentManager, fragment, group.getId(), null, 8, null);
    }

    @Override
    public void showLanding(FragmentActivity activity, ViewGroup group, LandingMode landingMode) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 83));
        Intrinsics.checkNotNullParameter(group, ByteStringDecoder.decode(new byte[]{}, 145));
        Intrinsics.checkNotNullParameter(landingMode, ByteStringDecoder.decode(new byte[]{}, 100));
        FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, ByteStringDecoder.decode(new byte[]{}, 199));
        FragmentHelper.addFragment$default(fragmentHelper, supportFragmentManager, new HeaderNetworkCheckFragment(), group.getId(), null, 8, null);
    }

    @Override
    public Article createModel() {
        // Built anew on each call from a fixed integer and eight decoded strings.
        return new Article(31, StringDecoder.decode(new byte[]{}, 76), StringDecoder.decode(new byte[]{}, 242), StringDecoder.decode(new byte[]{}, 116), StringDecoder.decode(new byte[]{}, 208), ByteStringDecoder.decode(new byte[]{}, 141), StringDecoder.decode(new byte[]{}, 174), StringDecoder.decode(new byte[]{}, 79), StringDecoder.decode(new byte[]{}, 221));
    }

    @Override
    public CacheSpec getCacheSpec() {
        // The second IntPair starts at 23, where the first one ends; the last argument is passed
        // as null.
        return new CacheSpec(ByteStringDecoder.decode(new byte[]{}, 217), ByteStringDecoder.decode(new byte[]{}, 182), new IntPair(0, 23), new IntPair(23, 116), null);
    }

    @Override
    public int getIconRes() {
        // A compile-time drawable id from the scenes library's resource class.
        return R.drawable.scenes_icon_guide_network_check;
    }
}

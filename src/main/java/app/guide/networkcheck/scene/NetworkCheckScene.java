package app.guide.networkcheck.scene;

import android.view.ViewGroup;
import app.main.common.callback.Callback2;
import app.main.scenes.SceneConstants;
import app.ui.cache.registry.BaseModeSheet;
import app.data.model.Article;
import app.data.model.CacheSpec;
import app.data.model.IntPair;
import app.data.model.LandingMode;
import app.networkcheck.ui.HeaderNetworkCheckFragment;
import app.networkcheck.ui.NetworkCheckFragment;
import app.log2.FragmentHelper;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import host.fragment.app.FragmentManager2;
import host.fragment.app.SupportHostActivity;
import runtime.jvm.internal.Preconditions;

public final class NetworkCheckScene extends BaseModeSheet {

    @Override
    public void showDialog(SupportHostActivity activity, ViewGroup group, Callback2<Boolean> callback) {
        Preconditions.requireNonNullValue(activity, ByteStringDecoder.getString(new byte[]{}, 220));
        Preconditions.requireNonNullValue(group, ByteStringDecoder.getString(new byte[]{}, 222));
        Preconditions.requireNonNullValue(callback, StringDecoder.getString(new byte[]{}, 101));
        NetworkCheckFragment fragment = NetworkCheckFragment.Factory.create(callback);
        FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
        FragmentManager2 supportFragmentManager = activity.getSupportFragmentManager();
        Preconditions.requireNonNullView(supportFragmentManager, StringDecoder.getString(new byte[]{}, 61));
        // mask 8: the fourth launch argument takes its default value
        FragmentHelper.launchWithDefaults(fragmentHelper, supportFragmentManager, fragment, group.getId(), null, 8, null);
    }

    @Override
    public void showLanding(SupportHostActivity activity, ViewGroup group, LandingMode landingMode) {
        Preconditions.requireNonNullValue(activity, StringDecoder.getString(new byte[]{}, 83));
        Preconditions.requireNonNullValue(group, ByteStringDecoder.getString(new byte[]{}, 145));
        Preconditions.requireNonNullValue(landingMode, ByteStringDecoder.getString(new byte[]{}, 100));
        FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
        FragmentManager2 supportFragmentManager = activity.getSupportFragmentManager();
        Preconditions.requireNonNullView(supportFragmentManager, ByteStringDecoder.getString(new byte[]{}, 199));
        FragmentHelper.launchWithDefaults(fragmentHelper, supportFragmentManager, new HeaderNetworkCheckFragment(), group.getId(), null, 8, null);
    }

    @Override
    public Article createArticle() {
        return new Article(31, StringDecoder.getString(new byte[]{}, 76), StringDecoder.getString(new byte[]{}, 242), StringDecoder.getString(new byte[]{}, 116), StringDecoder.getString(new byte[]{}, 208), ByteStringDecoder.getString(new byte[]{}, 141), StringDecoder.getString(new byte[]{}, 174), StringDecoder.getString(new byte[]{}, 79), StringDecoder.getString(new byte[]{}, 221));
    }

    @Override
    public CacheSpec createCacheSpec() {
        return new CacheSpec(ByteStringDecoder.getString(new byte[]{}, 217), ByteStringDecoder.getString(new byte[]{}, 182), new IntPair(0, 23), new IntPair(23, 116), null);
    }

    @Override
    public int getIconRes() {
        return SceneConstants.scenes_icon_guide_network_check;
    }
}

/*
 * Describes one mode sheet entry: its icon, a cache spec, two ways to show a fragment, and an
 * article model. Both showing methods use the FragmentHelper singleton and the activity's support
 * fragment manager, and place the fragment in the container by its view id. They differ only in
 * which fragment they add. The cache spec pairs two decoded texts with two index pairs.
 */
package app.guide.networkcheck.scene;

import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.core.module.callback.Callback2;
import app.core.sceneslib.R;
import app.data.model.Article;
import app.data.model.CacheSpec;
import app.config2.IntPair;
import app.data.model.LandingMode;
import app.support.info.ui.SupportFragment;
import app.support.info.ui.WifiApFragment;
import app.ui.cache.registry.BaseModeSheet;
import app.log2.FragmentHelper;

public final class ShareDialogProvider extends BaseModeSheet {
    @Override
    public int getIconRes() { return R.drawable.scenes_icon_guide_hot_sharing; }

    @Override
    public CacheSpec getCacheSpec() {
        String primaryText = StringDecoder2.decode(new byte[]{}, 64);
        String secondaryText = StringDecoder.decode(new byte[]{}, 238);
        // The two pairs meet end to end: the first runs from 0 to 68 and the second picks up at 68
        // and ends at 114.
        IntPair atIndices = new IntPair(0, 68);
        IntPair completionIndices = new IntPair(68, 114);
        return new CacheSpec(primaryText, secondaryText, null, atIndices, completionIndices);
    }

    @Override
    public void showSceneFragment(FragmentActivity activity, ViewGroup container, Callback2<Boolean> listener) {
        // The listener is not stored in this class; it goes straight into the fragment's factory.
        WifiApFragment fragment = WifiApFragment.Companion.newInstance(listener);
        FragmentHelper helper = FragmentHelper.INSTANCE;
        FragmentManager fm = activity.getSupportFragmentManager();
        // mask 8 leaves the fourth argument at its default
        FragmentHelper.addFragment$default(helper, fm, fragment, container.getId(), null, 8, null);
    }

    @Override
    public void showContent(FragmentActivity activity, ViewGroup container, LandingMode mode) {
        FragmentHelper helper = FragmentHelper.INSTANCE;
        FragmentManager fm = activity.getSupportFragmentManager();
        // The mode argument is never read, and a new SupportFragment is built on each call instead
        // of being reused.
        FragmentHelper.addFragment$default(helper, fm, new SupportFragment(), container.getId(), null, 8, null);
    }

    @Override
    public Article createModel() {
        // Only the first argument, 32, is a plain number; the fifth and eighth slots are empty
        // strings, and the other six are decoded texts.
        return new Article(32,
                StringDecoder.decode(new byte[]{}, 79),
                StringDecoder2.decode(new byte[]{}, 75),
                StringDecoder2.decode(new byte[]{}, 206), "",
                StringDecoder.decode(new byte[]{}, 154),
                StringDecoder2.decode(new byte[]{}, 42), "",
                StringDecoder2.decode(new byte[]{}, 188));
    }

}

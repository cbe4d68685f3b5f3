/*
 * Defines a scene that shows its check as an EldaTecFragment inside a host view, and supplies its
 * own cache spec, icon and Article model. showSceneFragment creates the fragment from the caller's
 * checkOver callback and adds it through FragmentHelper to the activity's support fragment
 * manager. The given view's id is used as the container. The class is not final, so subclasses may
 * inherit these overrides.
 */
package app.guide.networkcheck.scene;

import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.log2.FragmentHelper;
import app.core.sceneslib.R;
import app.ui.cache.registry.BaseModeSheet;
import app.data.model.Article;
import app.data.model.CacheSpec;
import app.config2.IntPair;
import app.eldatec.EldaTecFragment;
import app.core.module.callback.Callback2;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public class EldaTecFragmentScene extends BaseModeSheet {
    @Override
    public void showSceneFragment(FragmentActivity activity, ViewGroup view, Callback2<Boolean> checkOver) {
        // The fragment receives checkOver; this method never invokes the callback itself.
        EldaTecFragment fragment = EldaTecFragment.Companion.newInstance(checkOver);
        FragmentHelper helper = FragmentHelper.INSTANCE;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // default-argument call: mask 8 leaves the fifth argument at its default
        FragmentHelper.addFragment$default(helper, fragmentManager, fragment, view.getId(), null, 8, null);
    }

    @Override
    public CacheSpec getCacheSpec() {
        // Built fresh on each call: two decoded strings, nulls in the third and fifth positions,
        // and an IntPair of 0 and 27.
        return new CacheSpec(
                StringDecoder.decode(new byte[]{}, 113), StringDecoder2.decode(new byte[]{}, 102),
                null,
                new IntPair(0, 27), null);
    }

    @Override
    public int getIconRes() {
        return R.drawable.scenes_icon_guide_signal_boost;
    }

    @Override
    public Article createModel() {
        // Same pattern as the sibling scenes: an int and eight strings, each taken from a keyed
        // decoder call.
        return new Article(25,
                StringDecoder.decode(new byte[]{}, 6), StringDecoder2.decode(new byte[]{}, 102), StringDecoder2.decode(new byte[]{}, 99), StringDecoder.decode(new byte[]{}, 130),
                StringDecoder2.decode(new byte[]{}, 95), StringDecoder.decode(new byte[]{}, 170),
                StringDecoder.decode(new byte[]{}, 158), StringDecoder2.decode(new byte[]{}, 71));
    }
}

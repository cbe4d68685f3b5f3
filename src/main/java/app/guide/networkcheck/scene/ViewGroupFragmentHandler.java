/*
 * Configures a BaseModeSheet subclass that shows a JunkScenesFragment inside a container supplied
 * by the caller and describes itself through ids, an Article, a CacheSpec and a page list.
 * showSceneFragment creates the fragment bound to the caller's listener and adds it through the
 * activity's support FragmentManager. The container therefore has to be in that activity's view
 * hierarchy. The other overrides return fixed values, built anew on each call, and share no state.
 */
package app.guide.networkcheck.scene;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.core.module.callback.Callback2;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.data.model.Article;
import app.data.model.CacheSpec;
import app.config2.IntPair;
import app.junk.JunkScenesFragment;
import app.log2.FragmentHelper;
import app.ui.cache.registry.BaseModeSheet;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ViewGroupFragmentHandler extends BaseModeSheet {

    @Override
    public void showSceneFragment(FragmentActivity host,
                             ViewGroup container,
                             Callback2<Boolean> listener) {
        // 创建场景 Fragment 并显示在容器中
        JunkScenesFragment fragment = JunkScenesFragment.Companion.newInstance(listener);
        FragmentHelper helper = FragmentHelper.INSTANCE;
        FragmentManager supportFragmentManager = host.getSupportFragmentManager();
        // The fragment goes into the view whose id matches the container's id.
        FragmentHelper.addFragment$default(helper, supportFragmentManager, fragment, container.getId(), null, 8, null);
    }

    @Override
    public List<Integer> getIds() {
        // Returns exactly two ids, 1 and 3, in that order.
        return CollectionsKt.listOf(new Integer[]{1, 3});
    }

    @Override
    public Article createModel() {
        return new Article(
                22,
                StringDecoder2.decode(new byte[]{}, 239),
                StringDecoder.decode(new byte[]{}, 206),
                StringDecoder2.decode(new byte[]{}, 164), "",
                StringDecoder2.decode(new byte[]{}, 147),
                StringDecoder.decode(new byte[]{}, 149),
                StringDecoder2.decode(new byte[]{}, 144), null, 256, null
        );
    }

    @Override
    public CacheSpec getCacheSpec() {
        // The two IntPair values meet at 65: the first pairs 0 with 65, the second 65 with 92.
        return new CacheSpec(
                StringDecoder.decode(new byte[]{}, 105),
                StringDecoder.decode(new byte[]{}, 119), null, new IntPair(0, 65), new IntPair(65, 92)
        );
    }

    @Override
    public List<String> getPages() {
        // An empty list, so this handler declares no pages.
        return CollectionsKt.listOf(new String[]{});
    }
}

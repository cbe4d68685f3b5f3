/*
 * Configures a guide scene sheet on top of BaseModeSheet, supplying a cache spec, an Article
 * model, an id list and an empty page list. It forces the default landing mode in both showContent
 * and showLanding, and hosts a JunkScenesFragment as its scene. Each getter builds fresh objects
 * on every call.
 */
package app.guide.networkcheck.scene;

import kotlin.collections.CollectionsKt;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.core.module.callback.Callback2;
import app.data.model.Article;
import app.data.model.CacheSpec;
import app.config2.IntPair;
import app.data.model.LandingMode;
import app.junk.JunkScenesFragment;
import app.ui.cache.registry.BaseModeSheet;
import app.log2.FragmentHelper;

public final class GuideCard extends BaseModeSheet {

    @Override
    public CacheSpec getCacheSpec() {
        // The third argument is null, and the two IntPair values chain, so the first pair ends on
        // 65 where the second begins.
        return new CacheSpec(
                StringDecoder2.decode(new byte[]{}, 9),
                StringDecoder.decode(new byte[]{}, 151),
                null,
                new IntPair(0, 65),
                new IntPair(65, 92)
        );
    }

    @Override
    public Article createModel() {
        // This call passes eleven arguments, ending with null, 256 and null, so it uses a
        // different Article constructor than the nine-argument calls in the other cards.
        return new Article(
                42,
                StringDecoder.decode(new byte[]{}, 114),
                StringDecoder2.decode(new byte[]{}, 92),
                StringDecoder.decode(new byte[]{}, 44),
                "",
                StringDecoder.decode(new byte[]{}, 31),
                StringDecoder.decode(new byte[]{}, 226),
                StringDecoder.decode(new byte[]{}, 123),
                null,
                256,
                null
        );
    }

    @Override
    public List<Integer> getIds() {
        // Returns a new list holding ids 1 and 3.
        return CollectionsKt.listOf(new Integer[]{1, 3});
    }

    @Override
    public List<String> getPages() {
        // An empty list is returned here rather than null.
        return CollectionsKt.listOf(new String[]{});
    }

    // 无论传入何种模式，都按默认模式打开
    @Override
    public void showContent(FragmentActivity activity, ViewGroup container, LandingMode mode) {
        // The caller's mode is discarded before it reaches BaseModeSheet, so the base handling
        // never sees a non-default mode from this card.
        super.showContent(activity, container, LandingMode.DEFAULT);
    }

    // 无论传入何种模式，都按默认模式关闭
    @Override
    public void showLanding(FragmentActivity activity, ViewGroup container, LandingMode mode) {
        super.showLanding(activity, container, LandingMode.DEFAULT);
    }

    @Override
    public void showSceneFragment(FragmentActivity activity, ViewGroup container, Callback2<Boolean> listener) {
        // The listener goes to the fragment factory rather than to the base class; the fragment is
        // then added under the container's view id through the activity's supportFragmentManager.
        JunkScenesFragment shoot = JunkScenesFragment.Companion.newInstance(listener);

        // 掩码 8：第四个参数取默认值
        FragmentHelper.addFragment$default(FragmentHelper.INSTANCE,
                activity.getSupportFragmentManager(),
                shoot,
                container.getId(),
                null,
                8,
                null);
    }
}

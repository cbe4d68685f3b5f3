/*
 * Defines the network-test scene sheet, supplying an icon, a cache spec, an Article model whose
 * text embeds a random number, and an id list that depends on feature availability. It hosts a
 * NetworkTestFragment as its scene. Unlike GuideCard, it keeps the base landing-mode handling and
 * page list.
 */
package app.guide.networkcheck.scene;

import kotlin.collections.CollectionsKt;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.core.module.callback.Callback2;
import app.core.sceneslib.R;
import app.data.model.Article;
import app.data.model.CacheSpec;
import app.config2.IntPair;
import app.networktest.ui.NetworkTestFragment;
import app.ui.cache.registry.BaseModeSheet;
import app.nav.routing.FeatureChecker;
import app.log2.FragmentHelper;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * 说明：网络测试
 */
public final class NetworkTestCard extends BaseModeSheet {

    @Override
    public int getIconRes() {
        // The icon is taken from the scenes library R class.
        return R.drawable.scenes_icon_guide_network_test;
    }

    @Override
    public CacheSpec getCacheSpec() {
        // All three IntPair slots are filled, each pair starting where the previous one ends:
        // (0,33), (33,52), (52,69).
        return new CacheSpec(
                StringDecoder2.decode(new byte[]{}, 58),
                StringDecoder2.decode(new byte[]{}, 68),
                new IntPair(0, 33),
                new IntPair(33, 52),
                new IntPair(52, 69)
        );
    }

    @Override
    public Article createModel() {
        // The eighth argument is concatenated around an integer drawn from 10 to 20 inclusive, so
        // repeated calls can yield different text, for example prefix + 14 + suffix.
        return new Article(
                28,
                StringDecoder2.decode(new byte[]{}, 219),
                StringDecoder.decode(new byte[]{}, 117),
                StringDecoder.decode(new byte[]{}, 106),
                StringDecoder.decode(new byte[]{}, 216),
                StringDecoder.decode(new byte[]{}, 200),
                StringDecoder2.decode(new byte[]{}, 232),
                StringDecoder.decode(new byte[]{}, 41)
                        + RangesKt.random(new IntRange(10, 20), Random.Default)
                        + StringDecoder2.decode(new byte[]{}, 134),
                StringDecoder.decode(new byte[]{}, 178)
        );
    }

    @Override
    public List<Integer> getIds() {
        // When the feature is available this returns null, not an empty list; otherwise it returns
        // a one-element list holding 7.
        return FeatureChecker.INSTANCE.isAvailable() ? null
                : CollectionsKt.listOf(new Integer[]{Integer.valueOf(7)});
    }

    @Override
    public void showSceneFragment(FragmentActivity activity, ViewGroup container, Callback2<Boolean> listener) {
        // Hosting matches GuideCard: the listener goes into NetworkTestFragment's factory, and the
        // fragment is added under the container's id through the supportFragmentManager.
        NetworkTestFragment shoot = NetworkTestFragment.Companion.newInstance(listener);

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

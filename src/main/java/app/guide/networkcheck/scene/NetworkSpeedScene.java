/*
 * Describes one guide scene for a BaseModeSheet host: an Article model, a Group of three timed
 * steps, a cache spec with three ranges, an icon, two ids and no pages. getGroup pairs each of
 * three texts with its own delay step, and each step suspends for 700 ms and then reports true
 * when invoked. No state is kept in fields; createModel and getGroup build new objects on every
 * call, so the random number in the model can differ between calls.
 */
package app.guide.networkcheck.scene;

import kotlin.collections.CollectionsKt;
import app.core.sceneslib.R;
import app.data.model.Article;
import app.data.model.CacheSpec;
import app.data.model.Group;
import app.config2.IntPair;
import app.data.model.KeyedAction;
import app.ui.cache.registry.BaseModeSheet;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import java.util.ArrayList;
import java.util.List;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class NetworkSpeedScene extends BaseModeSheet {

    @Override
    public List<Integer> getIds() {
        // Returned in the order 14, then 1.
        return CollectionsKt.listOf(new Integer[]{14, 1});
    }

    @Override
    public Article createModel() {
        // The eighth argument joins a decoded prefix, a random integer from 10 to 20 inclusive
        // (IntRange is closed at both ends) and a decoded suffix; a draw of 15, for example, puts
        // 15 between the two parts.
        return new Article(
                6,
                StringDecoder2.decode(new byte[]{}, 172),
                StringDecoder2.decode(new byte[]{}, 123),
                StringDecoder.decode(new byte[]{}, 12),
                "",
                StringDecoder.decode(new byte[]{}, 26),
                StringDecoder.decode(new byte[]{}, 207),
                StringDecoder2.decode(new byte[]{}, 130) +
                        RangesKt.random(
                                new IntRange(10, 20),
                                Random.Default
                        ) +
                        StringDecoder.decode(new byte[]{}, 125),
                StringDecoder2.decode(new byte[]{}, 252)
        );
    }

    @Override
    public Group getGroup() {
        final List<KeyedAction> list = new ArrayList<>();
        // Steps are added in order 1, 2, 3, each with a null completion; the real continuation
        // arrives later through invoke, which passes it to create and runs a fresh copy.
        list.add(
                new KeyedAction(
                        StringDecoder.decode(new byte[]{}, 205),
                        new DelayTaskStep1(null)
                )
        );
        list.add(
                new KeyedAction(
                        StringDecoder2.decode(new byte[]{}, 126),
                        new DelayTaskStep2(null)
                )
        );
        list.add(
                new KeyedAction(
                        StringDecoder.decode(new byte[]{}, 67),
                        new DelayTaskStep3(null)
                )
        );
        return new Group(
                StringDecoder2.decode(new byte[]{}, 34),
                "",
                list
        );
    }

    @Override
    public CacheSpec getCacheSpec() {
        // The same decoded value is passed for the first two fields, and the three IntPairs are
        // consecutive, each starting where the previous one ends, together covering 0 to 151.
        return new CacheSpec(
                StringDecoder.decode(new byte[]{}, 201),
                StringDecoder.decode(new byte[]{}, 201),
                new IntPair(0, 40)/*40*/,
                new IntPair(40, 120)/*80*/,
                new IntPair(120, 151)/*31*/
        );
    }

    @Override
    public List<String> getPages() {
        // An empty array gives an empty list, so this scene declares no pages.
        return CollectionsKt.listOf(new String[]{});
    }

    @Override
    public int getIconRes() {
        return R.drawable.scenes_icon_guide_network_speed;
    }


}

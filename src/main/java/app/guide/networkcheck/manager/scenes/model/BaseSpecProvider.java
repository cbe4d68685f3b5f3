/*
 * Describes one guide scene to the BaseModeSheet base class through overrides that each build a
 * fresh value per call and share no state. It supplies an id list, an Article model, a Group of
 * three named suspending actions, a CacheSpec with two integer ranges, an empty page list and an
 * icon resource.
 */
package app.guide.networkcheck.manager.scenes.model;

import kotlin.collections.CollectionsKt;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.core.sceneslib.R;
import app.data.model.Article;
import app.data.model.CacheSpec;
import app.data.model.Group;
import app.config2.IntPair;
import app.data.model.KeyedAction;
import app.ui.cache.registry.BaseModeSheet;
import java.util.ArrayList;
import java.util.List;

public class BaseSpecProvider extends BaseModeSheet {

    @Override
    public List<Integer> getIds() {
        // Two ids, 10 and 11, both map to this sheet.
        return CollectionsKt.listOf(new Integer[]{10, 11});
    }

    @Override
    public Article createModel() {
        // Kind 8 plus eight text arguments, the fourth of which is an empty literal rather than a
        // decoded string.
        return new Article(8,
                StringDecoder.decode(new byte[]{}, 52),
                StringDecoder2.decode(new byte[]{}, 158),
                StringDecoder.decode(new byte[]{}, 20), "",
                StringDecoder2.decode(new byte[]{}, 41),
                StringDecoder.decode(new byte[]{}, 122),
                StringDecoder.decode(new byte[]{}, 6),
                StringDecoder.decode(new byte[]{}, 10));
    }

    @Override
    public Group getGroup() {
        // Each action gets a Task instance built with a null continuation; that instance only
        // serves as a factory, since invoke calls create for a new copy before running.
        List<KeyedAction> list = new ArrayList<>();
        list.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 240), new Task1(null)));
        list.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 7), new Task2(null)));
        list.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 173), new Task3(null)));
        return new Group(StringDecoder2.decode(new byte[]{}, 136), "", list);
    }

    @Override
    public CacheSpec getCacheSpec() {
        // The two IntPair values meet at 100: 0 to 100, then 100 to 151; the third argument is
        // left null.
        return new CacheSpec(StringDecoder2.decode(new byte[]{}, 95),
                StringDecoder2.decode(new byte[]{}, 209), null, new IntPair(0, 100),
                new IntPair(100, 151));
    }

    @Override
    public List<String> getPages() {
        // Empty list, so this sheet has no pages.
        return CollectionsKt.listOf(new String[]{});
    }

    @Override
    public int getIconRes() {
        return R.drawable.scenes_icon_guide_short_video;
    }
}

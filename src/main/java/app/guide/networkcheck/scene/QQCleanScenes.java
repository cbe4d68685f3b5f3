/*
 * Defines a scene sheet that hands its host a set of fixed settings: an id list that depends on a
 * feature check, an article model, a cache spec, an empty page list and an icon. Its group holds
 * three titled steps, each backed by one of the suspending lambdas below. The first step runs the
 * junk manager and then waits. The other two steps only wait. All three steps finish with true.
 */
package app.guide.networkcheck.scene;

import kotlin.collections.CollectionsKt;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.nav.routing.FeatureChecker;
import app.core.sceneslib.R;
import app.data.model.Article;
import app.data.model.CacheSpec;
import app.data.model.Group;
import app.config2.IntPair;
import app.data.model.KeyedAction;
import app.ui.cache.registry.BaseModeSheet;
import java.util.ArrayList;
import java.util.List;

public class QQCleanScenes extends BaseModeSheet {

    @Override
    public List<Integer> getIds() {
        // When the feature check passes, null is returned in place of a list. Otherwise the list
        // is 13 then 6, in that order.
        if (FeatureChecker.INSTANCE.isAvailable()) {
            return null;
        } else {
            return CollectionsKt.listOf(new Integer[]{13, 6});
        }
    }

    @Override
    public Article createModel() {
        // The first argument is the fixed number 11 and the fifth is an empty string. Every other
        // text field comes from one of the two decoder classes.
        return new Article(11, StringDecoder.decode(new byte[]{}, 42), StringDecoder2.decode(new byte[]{}, 143), StringDecoder2.decode(new byte[]{}, 30), "", StringDecoder.decode(new byte[]{}, 165), StringDecoder.decode(new byte[]{}, 153), StringDecoder.decode(new byte[]{}, 174), StringDecoder2.decode(new byte[]{}, 49));
    }

    @Override
    public Group getGroup() {
        // Three steps, each run as a suspending lambda
        List<KeyedAction> tasks = new ArrayList<>();
        String firstTitle = StringDecoder.decode(new byte[]{}, 106);
        // Each lambda is built with a null completion and only acts as a template, because its
        // invoke creates a fresh copy for every run. Steps therefore never share label state.
        tasks.add(new KeyedAction(firstTitle, new TaskData1Continuation(null)));
        String secondTitle = StringDecoder2.decode(new byte[]{}, 238);
        tasks.add(new KeyedAction(secondTitle, new TaskData2Continuation(null)));
        String thirdTitle = StringDecoder.decode(new byte[]{}, 197);
        tasks.add(new KeyedAction(thirdTitle, new TaskData3Continuation(null)));
        // Steps keep the order they were added in: the cleaning step, then the two wait-only
        // steps. The group's second field is left empty.
        Group group = new Group(StringDecoder.decode(new byte[]{}, 147), "", tasks);
        return group;
    }

    @Override
    public CacheSpec getCacheSpec() {
        // The third argument is null. The two pairs are adjacent: the second starts at 108,
        // exactly where the first ends.
        return new CacheSpec(StringDecoder2.decode(new byte[]{}, 163), StringDecoder2.decode(new byte[]{}, 0), null, new IntPair(0, 108), new IntPair(108, 168));
    }

    @Override
    public List<String> getPages() {
        // Returns an empty list rather than null, so callers can iterate over it without a null
        // check.
        return CollectionsKt.listOf(new String[]{});
    }

    @Override
    public int getIconRes() {
        return R.drawable.scenes_icon_guide_qq_clean;
    }
}

/*
 * Describes the clean scene to BaseModeSheet through overridden getters: ids 2 and 5, an empty
 * page list, a cache spec, a titled group of three keyed steps, an article model and an icon
 * drawable. getGroup puts the TaskDelayStep instances in order 1, 2, 3, so the scan-and-clean step
 * runs before the two 700 ms pauses. Each getter builds new objects on every call and keeps no
 * state between calls.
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

/**
 * Scene for the WeChat clean entry: a scan step followed by two short pauses.
 */
public class WechatCleanScenes extends BaseModeSheet {
    @Override
    public List<Integer> getIds() {
        return CollectionsKt.listOf(new Integer[]{2, 5});
    }

    @Override
    public List<String> getPages() {
        // Callers get an empty list rather than null.
        return CollectionsKt.listOf(new String[]{});
    }

    @Override
    public CacheSpec getCacheSpec() {
        String sceneTitle = StringDecoder.decode(new byte[]{}, 0x6b);
        String sign = StringDecoder.decode(new byte[]{}, 0x15);
        // The third CacheSpec argument is left null.
        IntPair others = null;

        // The two pairs share the value 0x3c: the first pair's second number equals the second
        // pair's first.
        IntPair precondition = new IntPair(0, 0x3c);
        IntPair postcondition = new IntPair(0x3c, 0x72);

        return new CacheSpec(
                sceneTitle,
                sign,
                others,
                precondition,
                postcondition
        );
    }

    @Override
    public Group getGroup() {
        // Insertion order sets step order. Each step is built with a null completion, and its
        // invoke later makes a fresh copy bound to the real completion.
        final List<KeyedAction> stepList = new ArrayList<>();
        stepList.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 0x12), new TaskDelayStep1(null)));
        stepList.add(new KeyedAction(StringDecoder.decode(new byte[]{}, 0xc5), new TaskDelayStep2(null)));
        stepList.add(new KeyedAction(StringDecoder.decode(new byte[]{}, 0x96), new TaskDelayStep3(null)));

        return new Group(StringDecoder.decode(new byte[]{}, 0x1c), "", stepList);
    }

    @Override
    public Article createModel() {

        // thredId 3 is the first Article argument. The other eight arguments are strings decoded
        // again on every call.
        final int thredId = 0x3;

        final String thredTaskTitle = StringDecoder.decode(new byte[]{}, 0x10);
        final String sign = StringDecoder.decode(new byte[]{}, 0x71);

        String finished = StringDecoder2.decode(new byte[]{}, 0x40);
        String pendingTip = StringDecoder2.decode(new byte[]{}, 0x7c);

        String blessing = StringDecoder.decode(new byte[]{}, 0x03);
        String itemText = StringDecoder.decode(new byte[]{}, 0xd7);
        String opTitle = StringDecoder.decode(new byte[]{}, 0x3e);
        String opTip = StringDecoder.decode(new byte[]{}, 0x8c);

        return new Article(
                thredId,
                thredTaskTitle,
                sign,
                finished,
                pendingTip,
                blessing,
                itemText,
                opTitle,
                opTip
        );
    }

    @Override
    public int getIconRes() {
        return R.drawable.scenes_icon_guide_wechat_clean;
    }
}

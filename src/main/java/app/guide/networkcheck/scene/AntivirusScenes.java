/*
 * Supplies one guide scene to the BaseModeSheet base: the ids it answers to, an article model, a
 * group of three keyed steps, a cache spec, an empty page list and an icon. Only the id list
 * depends on outside state, which is read from FeatureChecker on each call.
 */
package app.guide.networkcheck.scene;

import kotlin.collections.CollectionsKt;
import app.nav.routing.FeatureChecker;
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

public final class AntivirusScenes extends BaseModeSheet {
    @Override
    public List<Integer> getIds() {
        // Yields a single id, 10 when FeatureChecker reports availability and 8 otherwise; nothing
        // is cached, so a later call can return the other id.
        return FeatureChecker.INSTANCE.isAvailable() ? CollectionsKt.listOf(new Integer[]{Integer.valueOf(10)}) : CollectionsKt.listOf(new Integer[]{Integer.valueOf(8)});
    }

    @Override
    public Article createModel() {
        return new Article(7, StringDecoder.decode(new byte[]{}, 182), StringDecoder.decode(new byte[]{}, 198), StringDecoder2.decode(new byte[]{}, 22), "", StringDecoder.decode(new byte[]{}, 110), StringDecoder2.decode(new byte[]{}, 122), StringDecoder2.decode(new byte[]{}, 218), StringDecoder.decode(new byte[]{}, 75));
    }

    // Three steps, each waiting 700 ms before reporting success.
    @Override
    public Group getGroup() {
        ArrayList arrayList = new ArrayList();
        // Each step holds a fresh continuation with a null completion; invoking it builds a new
        // copy bound to the caller through create, so the stored instance only acts as a template.
        arrayList.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 168), new GetTaskData1Continuation(null)));
        arrayList.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 99), new GetTaskData2Continuation(null)));
        arrayList.add(new KeyedAction(StringDecoder.decode(new byte[]{}, 120), new GetTaskData3Continuation(null)));
        return new Group(StringDecoder2.decode(new byte[]{}, 91), "", arrayList);
    }

    @Override
    public CacheSpec getCacheSpec() {
        // The two ranges adjoin: the first runs from 0 to 63 and the second starts at 63 and ends
        // at 93.
        return new CacheSpec(StringDecoder2.decode(new byte[]{}, 168), StringDecoder.decode(new byte[]{}, 51), null, new IntPair(0, 63), new IntPair(63, 93));
    }

    @Override
    public List<String> getPages() {
        return CollectionsKt.listOf(new String[0]);
    }

    @Override
    public int getIconRes() {
        return R.drawable.scenes_icon_guide_antivirus;
    }
}

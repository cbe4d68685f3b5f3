/*
 * Defines one scene for a BaseModeSheet: its Article model, an id list, an icon, an empty page
 * list, a group of three tasks and a cache spec. The id list depends on FeatureChecker. The group
 * runs TaskDataSuspend, DelayAfterTaskTwo and DelayAfterTaskThree in that order, each under its
 * own key.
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

public final class UninstallCleanScenes extends BaseModeSheet {

    @Override
    public Article createModel() {
        return new Article(13, StringDecoder.decode(new byte[]{}, 222), StringDecoder.decode(new byte[]{}, 26), StringDecoder2.decode(new byte[]{}, 62), "", StringDecoder2.decode(new byte[]{}, 85), StringDecoder.decode(new byte[]{}, 65), StringDecoder2.decode(new byte[]{}, 73), StringDecoder2.decode(new byte[]{}, 38));
    }

    @Override
    public List<Integer> getIds() {
        // Returns [14] when FeatureChecker reports availability, otherwise [6].
        return FeatureChecker.INSTANCE.isAvailable() ? CollectionsKt.listOf(new Integer[]{Integer.valueOf(14)}) : CollectionsKt.listOf(new Integer[]{Integer.valueOf(6)});
    }

    @Override
    public int getIconRes() {
        return R.drawable.scenes_icon_guide_uninstall_clean;
    }

    @Override
    public List<String> getPages() {
        return CollectionsKt.listOf(new String[]{});
    }

    @Override
    public Group getGroup() {
        ArrayList arrayList = new ArrayList();
        // Each task is created with a null completion and acts only as a template; calling invoke
        // with a continuation creates a bound copy to run.
        arrayList.add(new KeyedAction(StringDecoder.decode(new byte[]{}, 16), new TaskDataSuspend(null)));
        arrayList.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 86), new DelayAfterTaskTwo(null)));
        arrayList.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 240), new DelayAfterTaskThree(null)));
        return new Group(StringDecoder2.decode(new byte[]{}, 120), "", arrayList);
    }

    @Override
    public CacheSpec getCacheSpec() {
        // The three IntPairs form adjacent spans 0–37, 37–87 and 87–137, each starting where the
        // previous one ends, with widths 37, 50 and 50.
        return new CacheSpec(StringDecoder2.decode(new byte[]{}, 134), StringDecoder2.decode(new byte[]{}, 167), new IntPair(0, 37), new IntPair(37, 87), new IntPair(87, 137));
    }
}

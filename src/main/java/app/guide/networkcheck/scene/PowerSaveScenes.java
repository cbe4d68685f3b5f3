/*
 * Supplies the fixed configuration for one power-save sheet by overriding the BaseModeSheet hooks,
 * each of which builds a fresh value on every call and shares no state with the others. Only the
 * id list depends on a runtime check; the model, the action group, the cache spec, the page list
 * and the icon are constant.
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

public class PowerSaveScenes extends BaseModeSheet {
    @Override 
    public List<Integer> getIds() {
        // The list always holds exactly one id: 33 when FeatureChecker reports availability,
        // otherwise 7.
        return FeatureChecker.INSTANCE.isAvailable()
                ? CollectionsKt.listOf(new Integer[]{33})
                : CollectionsKt.listOf(new Integer[]{7});
    }

    @Override
    public Article createModel() {
        return new Article(5, StringDecoder2.decode(new byte[]{}, 24), StringDecoder2.decode(new byte[]{}, 17), StringDecoder2.decode(new byte[]{}, 125), "", StringDecoder2.decode(new byte[]{}, 58), StringDecoder2.decode(new byte[]{}, 10), StringDecoder.decode(new byte[]{}, 127), StringDecoder2.decode(new byte[]{}, 62));
    }

    @Override 
    public Group getGroup() {
        List<KeyedAction> arrayList = new ArrayList<>();
        // The three actions keep this insertion order inside the Group, and each PowerSave task is
        // built with a null argument.
        arrayList.add(new KeyedAction(StringDecoder.decode(new byte[]{}, 84), new TaskDataSuspend1.PowerSave(null)));
        arrayList.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 249), new TaskDataSuspend2.PowerSave(null)));
        arrayList.add(new KeyedAction(StringDecoder.decode(new byte[]{}, 65), new TaskDataSuspend3.PowerSave(null)));
        return new Group(StringDecoder.decode(new byte[]{}, 37), "", arrayList);
    }

    @Override 
    public CacheSpec getCacheSpec() {
        // The second IntPair starts at 68, the same value that ends the first.
        return new CacheSpec(StringDecoder2.decode(new byte[]{}, 133), StringDecoder.decode(new byte[]{}, 108), null, new IntPair(0, 68), new IntPair(68, 114));
    }

    @Override 
    public List<String> getPages() {
        // No strings are passed, so this returns an empty page list.
        return CollectionsKt.listOf(new String[0]);
    }

    @Override 
    public int getIconRes() {
        return R.drawable.scenes_icon_guide_power_speed;
    }
}

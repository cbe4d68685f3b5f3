package app.guide.networkcheck.scene;

import app.nav.routing.FeatureChecker;
import com.app.sceneslib.Drawables;
import app.data.model.Article;
import app.data.model.CacheSpec;
import app.data.model.Group;
import app.data.model.IntPair;
import app.data.model.KeyedAction;
import app.ui.cache.registry.BaseModeSheet;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import java.util.ArrayList;
import java.util.List;
import oOO0o0OO.OO0Oo.oOo000oO_2;

public class PowerSaveScenes extends BaseModeSheet {
    @Override 
    public List<Integer> getTaskIds() {
        return FeatureChecker.isAvailable()
                ? oOo000oO_2.oO0OOooO(new Integer[]{33})
                : oOo000oO_2.oO0OOooO(new Integer[]{7});
    }

    @Override
    public Article getConfig() {
        return new Article(5, StringDecoder2.decode(new byte[]{}, 24), StringDecoder2.decode(new byte[]{}, 17), StringDecoder2.decode(new byte[]{}, 125), "", StringDecoder2.decode(new byte[]{}, 58), StringDecoder2.decode(new byte[]{}, 10), StringDecoder.decode(new byte[]{}, 127), StringDecoder2.decode(new byte[]{}, 62));
    }

    @Override 
    public Group getTaskData() {
        List<KeyedAction> arrayList = new ArrayList<>();
        arrayList.add(new KeyedAction(StringDecoder.decode(new byte[]{}, 84), new TaskDataSuspend1(null)));
        arrayList.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 249), new TaskDataSuspend2(null)));
        arrayList.add(new KeyedAction(StringDecoder.decode(new byte[]{}, 65), new TaskDataSuspend3(null)));
        return new Group(StringDecoder.decode(new byte[]{}, 37), "", arrayList);
    }

    @Override 
    public CacheSpec getMeta() {
        return new CacheSpec(StringDecoder2.decode(new byte[]{}, 133), StringDecoder.decode(new byte[]{}, 108), null, new IntPair(0, 68), new IntPair(68, 114));
    }

    @Override 
    public List<String> getPermissions() {
        return oOo000oO_2.oO0OOooO(new String[0]);
    }

    @Override 
    public int getIconRes() {
        return Drawables.scenes_icon_guide_power_speed;
    }
}

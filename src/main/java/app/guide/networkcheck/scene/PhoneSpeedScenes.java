package app.guide.networkcheck.scene;

import android.view.ViewGroup;

import O0OO00.o0oOOOoo.oO0OOooO.O0OO00_2;
import app.nav.routing.FeatureFlags;
import com.app.sceneslib.SceneConstants;
import app.data.model.Article;
import app.data.model.CacheSpec;
import app.data.model.Group;
import app.data.model.IntPair;
import app.data.model.KeyedAction;
import app.data.model.LandingMode;
import app.scene.model.ConnectionInfo;
import com.app.sceneslib.manager.connection.core.ConnectionManager;
import app.ui.cache.registry.BaseModeSheet;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机加速场景（新手引导）
 */
public class PhoneSpeedScenes extends BaseModeSheet {

    /**
     * 根据功能开关选择任务
     */
    @Override
    public List<Integer> getTaskIds() {
        if (FeatureFlags.isAvailable()) {
            return oOO0o0OO.OO0Oo.oOo000oO_2.oO0OOooO(new Integer[]{Integer.valueOf(2)});
        }
        return oOO0o0OO.OO0Oo.oOo000oO_2.oO0OOooO(new Integer[]{Integer.valueOf(3)});
    }

    /**
     * 场景图标资源
     */
    @Override
    public int getIconRes() {
        return SceneConstants.scenes_icon_guide_phone_speed;
    }

    /**
     * 忽略传入的模式，固定使用引导模式
     */
    @Override
    public void bindHeader(O0OO00_2 activity,
                           ViewGroup container, LandingMode mode) {
        Intrinsics.O0OO00(activity, StringDecoder.decode(new byte[]{}, 155));
        Intrinsics.O0OO00(container, StringDecoder2.decode(new byte[]{}, 218));
        Intrinsics.O0OO00(mode, StringDecoder2.decode(new byte[]{}, 63));
        super.bindHeader(activity, container, LandingMode.guide);
    }

    /**
     * 忽略传入的模式，固定使用引导模式
     */
    @Override
    public void bindFooter(O0OO00_2 activity,
                           ViewGroup container,
                           LandingMode mode) {
        Intrinsics.O0OO00(activity, StringDecoder.decode(new byte[]{}, 44));
        Intrinsics.O0OO00(container, StringDecoder.decode(new byte[]{}, 92));
        Intrinsics.O0OO00(mode, StringDecoder.decode(new byte[]{}, 247));
        super.bindFooter(activity, container, LandingMode.guide);
    }

    @Override
    public List<String> getPermissions() {
        return oOO0o0OO.OO0Oo.oOo000oO_2.oO0OOooO(new String[]{});
    }

    @Override
    public CacheSpec createSceneInfo() {
        return new CacheSpec(StringDecoder2.decode(new byte[]{}, 35), StringDecoder2.decode(new byte[]{}, 226), null,
                new IntPair(0, 60), new IntPair(60, 117));
    }

    @Override
    public Group createSceneDetail() {
        String cool_level = "";
        ConnectionInfo value = (ConnectionInfo) ConnectionManager.getInstance().getConnectionInfo().getValue();
        if (value != null) {
            String name = value.getName();
            if (name != null) {
                cool_level = name;
            }
        }
        List<KeyedAction> list = new ArrayList<>();
        list.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 61),
                new TaskDataSuspend1(null)));
        list.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 55),
                new TaskDataSuspend2(null)));
        list.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 165),
                new TaskDataSuspend3(null)));
        return new Group(StringDecoder2.decode(new byte[]{}, 157), cool_level, list);
    }

    @Override
    public Article createConfig() {
        return new Article(1,
                StringDecoder2.decode(new byte[]{}, 156),
                StringDecoder2.decode(new byte[]{}, 110),
                StringDecoder.decode(new byte[]{}, 108),
                StringDecoder.decode(new byte[]{}, 21),
                StringDecoder2.decode(new byte[]{}, 208),
                StringDecoder2.decode(new byte[]{}, 214),
                StringDecoder2.decode(new byte[]{}, 100),
                StringDecoder2.decode(new byte[]{}, 20));
    }
}

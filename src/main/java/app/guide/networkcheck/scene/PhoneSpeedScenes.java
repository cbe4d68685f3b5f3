/*
 * Defines a guide scene for BaseModeSheet that picks its task id from a feature check and supplies
 * an icon, a cache spec, a model and a group of three steps. Both showLanding and showContent
 * throw away the caller's mode and always use LandingMode.DEFAULT. getGroup reads the current
 * connection name from the shared TaskQueryBuilder config and pairs it with TaskDataSuspend1, 2
 * and 3 in that order. Each step is built with a null completion, and the caller passes the real
 * continuation when it invokes the step. The scene keeps no state of its own, so each call builds
 * new lists and objects.
 */
package app.guide.networkcheck.scene;

import kotlin.collections.CollectionsKt;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import app.nav.routing.FeatureChecker;
import app.core.sceneslib.R;
import app.data.model.Article;
import app.data.model.CacheSpec;
import app.data.model.Group;
import app.config2.IntPair;
import app.data.model.KeyedAction;
import app.data.model.LandingMode;
import app.scene.model.ConnectionInfo;
import app.device.security.scene.model.TaskQueryBuilder;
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
    public List<Integer> getIds() {
        // The result is always a single id: 2 when the feature is available and 3 otherwise. The
        // two ids never appear together.
        if (FeatureChecker.INSTANCE.isAvailable()) {
            return CollectionsKt.listOf(new Integer[]{Integer.valueOf(2)});
        }
        return CollectionsKt.listOf(new Integer[]{Integer.valueOf(3)});
    }

    /**
     * 场景图标资源
     */
    @Override
    public int getIconRes() {
        return R.drawable.scenes_icon_guide_phone_speed;
    }

    /**
     * 忽略传入的模式，固定使用引导模式
     */
    @Override
    public void showLanding(FragmentActivity activity,
                           ViewGroup container, LandingMode mode) {
        // The mode is still checked for null even though it is ignored below, so a null mode
        // throws here before the superclass runs.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 155));
        Intrinsics.checkNotNullParameter(container, StringDecoder2.decode(new byte[]{}, 218));
        Intrinsics.checkNotNullParameter(mode, StringDecoder2.decode(new byte[]{}, 63));
        // Passing DEFAULT instead of mode means every caller gets the same landing, whatever mode
        // it asks for.
        super.showLanding(activity, container, LandingMode.DEFAULT);
    }

    /**
     * 忽略传入的模式，固定使用引导模式
     */
    @Override
    public void showContent(FragmentActivity activity,
                           ViewGroup container,
                           LandingMode mode) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 44));
        Intrinsics.checkNotNullParameter(container, StringDecoder.decode(new byte[]{}, 92));
        Intrinsics.checkNotNullParameter(mode, StringDecoder.decode(new byte[]{}, 247));
        // This mirrors showLanding: content is always shown in DEFAULT mode, whatever mode the
        // caller passes.
        super.showContent(activity, container, LandingMode.DEFAULT);
    }

    @Override
    public List<String> getPages() {
        // The scene declares no pages.
        return CollectionsKt.listOf(new String[]{});
    }

    @Override
    public CacheSpec getCacheSpec() {
        // The two IntPair ranges, 0 to 60 and 60 to 117, share the boundary 60. The third argument
        // is passed as null.
        return new CacheSpec(StringDecoder2.decode(new byte[]{}, 35), StringDecoder2.decode(new byte[]{}, 226), null,
                new IntPair(0, 60), new IntPair(60, 117));
    }

    @Override
    public Group getGroup() {
        // This starts as an empty string, so the group gets "" whenever the config value or its
        // name is null.
        String cool_level = "";
        // The cast expects the config value to be a ConnectionInfo or null. Any other type throws
        // ClassCastException.
        ConnectionInfo value = (ConnectionInfo) TaskQueryBuilder.Companion.getInstance().getConfig().getValue();
        if (value != null) {
            String name = value.getName();
            if (name != null) {
                cool_level = name;
            }
        }
        // The insertion order is the step order: scanAndClean(1), then a plain one-second wait,
        // then scanAndClean(2).
        List<KeyedAction> list = new ArrayList<>();
        list.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 61),
                new TaskDataSuspend1(null)));
        list.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 55),
                new TaskDataSuspend2(null)));
        list.add(new KeyedAction(StringDecoder2.decode(new byte[]{}, 165),
                new TaskDataSuspend3(null)));
        // The group is built from a label, the connection name found above, and the three actions.
        return new Group(StringDecoder2.decode(new byte[]{}, 157), cool_level, list);
    }

    @Override
    public Article createModel() {
        // The model's leading int is fixed at 1, followed by eight strings.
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

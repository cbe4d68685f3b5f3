/*
 * Configures the cool-down guide card on top of BaseModeSheet. It reports scene ids 5 and 33 and
 * an empty page list, and it builds an Article with id 2 and a CacheSpec for the popup. When the
 * card is shown, showSceneFragment creates a CoolDownSceneFragment that holds the caller's
 * callback. It then adds that fragment to the host's support fragment manager, inside the given
 * container. The container is located only by its view id.
 */
package app.guide.networkcheck.scene;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.log2.FragmentHelper;
import app.core.module.callback.Callback2;
import app.core.sceneslib.R;
import app.cooldown.viewmodel.CoolDownSceneFragment;
import app.ui.cache.registry.BaseModeSheet;
import app.data.model.Article;
import app.data.model.CacheSpec;
import app.config2.IntPair;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * 降温操作引导卡片实现
 *
 * 该类定义了"降温操作"功能的卡片配置，包括场景ID、卡片 UI 配置、弹窗配置，
 * 以及在目标容器中展示降温引导页的逻辑。
 */
public final class CoolDownGuideCard extends BaseModeSheet {

    // ── 引导页逻辑与卡片配置 ──────────────────────────────────────────────────

    /**
     * 在目标容器中显示降温操作引导页
     *
     * @param host 目标 Activity
     * @param targetLayout 目标容器布局
     * @param callback 传给引导页的结果回调
     */
    @Override
    public void showSceneFragment(
        FragmentActivity host,
        ViewGroup targetLayout,
        Callback2<Boolean> callback
    ) {
        // The callback is passed on to the fragment unchanged, and this card never invokes it
        // itself.
        final CoolDownSceneFragment fragment =
                CoolDownSceneFragment.Companion.newInstance(callback);

        final FragmentManager manager = host.getSupportFragmentManager();
        // The target is given as the container's view id rather than the view object, and the null
        // and 8 arguments are passed as given.
        FragmentHelper.addFragment$default(
                FragmentHelper.INSTANCE,
                manager,
                fragment,
                targetLayout.getId(),
                null,
                8,
                null
        );
    }

    /**
     * 场景标识 ID
     */
    @Override
    public List<Integer> getIds() {
        // The list holds two ids in a fixed order, 5 then 33.
        return CollectionsKt.listOf(new Integer[]{5, 33});
    }

    /**
     * 标签集合（此卡片为空）
     */
    @Override
    public List<String> getPages() {
        // An empty array gives an empty list, so this card declares no pages.
        return CollectionsKt.listOf(new String[]{});
    }

    /**
     * 卡片配置，首个参数为场景 ID（此处为 2）
     */
    @Override
    public Article createModel() {
        // Id 2 comes first and is followed by eight decoded strings; each call decodes them again
        // and builds a new Article.
        return new Article(2, 
                StringDecoder2.decode(new byte[]{}, 2),
                StringDecoder.decode(new byte[]{}, 114),
                StringDecoder2.decode(new byte[]{}, 93),
                StringDecoder.decode(new byte[]{}, 17),
                StringDecoder.decode(new byte[]{}, 145),
                StringDecoder2.decode(new byte[]{}, 214),
                StringDecoder2.decode(new byte[]{}, 37),
                StringDecoder.decode(new byte[]{}, 109)
        );
    }

    /**
     * 弹窗引导配置
     */
    @Override
    public CacheSpec getCacheSpec() {
        // The third field is null, and the two IntPair ranges touch at 66: the first runs from 0
        // to 66 and the second from 66 to 92.
        return new CacheSpec(
                StringDecoder2.decode(new byte[]{}, 215),
                StringDecoder.decode(new byte[]{}, 246),
                null,
                new IntPair(0, 66),
                new IntPair(66, 92)
        );
    }

    /**
     * 降温卡片的图标资源
     */
    @Override
    public int getIconRes() {
        return R.drawable.scenes_icon_guide_cool_down;
    }
}

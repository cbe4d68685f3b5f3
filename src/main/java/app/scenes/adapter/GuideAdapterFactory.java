/*
 * Supplies a new MultiTypeAdapter on each call, with String items registered to LayoutIds; the
 * shared INSTANCE is handed to a Kotlin lazy so each holder builds its own adapter.
 */
package app.scenes.adapter;

import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * 引导步骤适配器工厂
 *
 * 提供 {@link LandingGuideAdapter} 内部使用的列表适配器实例。注册纯文本项布局，
 * 供引导卡的步骤列表展示。
 */
public final class GuideAdapterFactory extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {
    /** 工厂单例 */
    public static final GuideAdapterFactory INSTANCE = new GuideAdapterFactory();

    public GuideAdapterFactory() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    public final MultiTypeAdapter invoke() {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(String.class, new LayoutIds());
        return multiTypeAdapter;
    }
}

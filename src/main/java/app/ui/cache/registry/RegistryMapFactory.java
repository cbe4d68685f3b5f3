/*
 * Initializer for each ItemRegistry's items map: invoke returns a new empty LinkedHashMap, so
 * iterating getItems yields sheets in first-registration order.
 */
package app.ui.cache.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 模式注册表工厂
 */
public final class RegistryMapFactory extends Lambda<Map<Integer, BaseModeSheet>>
        implements Function0<Map<Integer, BaseModeSheet>> {
    public static final RegistryMapFactory INSTANCE = new RegistryMapFactory();

    public RegistryMapFactory() {
        super(0);
    }

    @Override
    public final Map<Integer, BaseModeSheet> invoke() {
        // A fresh map on each call; the lazy field invokes this once per registry.
        return new LinkedHashMap<Integer, BaseModeSheet>();
    }
}

/*
 * Initializer for ItemRegistry.instanceLazy: invoke constructs a registry, which registers every
 * built-in sheet, and the lazy wrapper runs it once.
 */
package app.ui.cache.registry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 注册表工厂
 */
public final class RegistryFactory extends Lambda<ItemRegistry> implements Function0<ItemRegistry> {
    public static final RegistryFactory INSTANCE = new RegistryFactory();

    public RegistryFactory() {
        super(0);
    }

    @Override
    public final ItemRegistry invoke() {
        return new ItemRegistry();
    }
}

/*
 * Supplies the initializer for PageStore.instanceLazy: invoke builds a new PageStore, and the lazy
 * wrapper makes sure it is called once.
 */
package app.ui.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 分页存储工厂
 */
public final class PageStoreFactory extends Lambda<PageStore> implements Function0<PageStore> {
    public static final PageStoreFactory INSTANCE = new PageStoreFactory();

    public PageStoreFactory() {
        super(0);
    }

    @Override
    public final PageStore invoke() {
        return new PageStore();
    }
}

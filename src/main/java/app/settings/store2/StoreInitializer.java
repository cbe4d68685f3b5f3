/*
 * Supplies the initializer behind KvStore.STORE_LAZY: each invoke builds a new KvStore, and Lazy
 * calls invoke only once.
 */
package app.settings.store2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 存储初始化器
 */
public final class StoreInitializer extends Lambda<KvStore> implements Function0<KvStore> {
    public static final StoreInitializer INSTANCE = new StoreInitializer();

    /**
     * 构造函数
     */
    public StoreInitializer() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final KvStore invoke() {
        return new KvStore(null);
    }
}

package app.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 中文注释：MmkvStoreFactory 为延迟初始化提供 MmkvStore 实例。
 * 英文注释：MmkvStoreFactory supplies the MmkvStore instance for lazy initialization.
 */
public final class MmkvStoreFactory extends Lambda<MmkvStore> implements Function0<MmkvStore> {

    public static final MmkvStoreFactory INSTANCE = new MmkvStoreFactory();

    public MmkvStoreFactory() {
        super(0);
    }

    @Override
    public MmkvStore invoke() {
        return new MmkvStore();
    }
}

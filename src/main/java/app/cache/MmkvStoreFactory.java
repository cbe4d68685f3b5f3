package app.cache;

import oOO0o0OO.oOO0oo0.O0OO.oO0O0ooO;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;

/**
 * 中文注释：MmkvStoreFactory 为延迟初始化提供 MmkvStore 实例。
 * 英文注释：MmkvStoreFactory supplies the MmkvStore instance for lazy initialization.
 */
public final class MmkvStoreFactory extends oOO0o0OO_2<MmkvStore> implements oO0O0ooO<MmkvStore> {

    public static final MmkvStoreFactory INSTANCE = new MmkvStoreFactory();

    public MmkvStoreFactory() {
        super(0);
    }

    @Override
    public MmkvStore invoke() {
        return new MmkvStore();
    }
}

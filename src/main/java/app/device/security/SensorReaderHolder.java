/*
 * Factory run once by SensorReader's lazyReader; invoke builds a new SensorReaderImpl on each
 * call, but the Lazy calls it once.
 */
package app.device.security;

import app.device.security.data.source.impl.SensorReaderImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 延迟初始化的创建函数
 */
public final class SensorReaderHolder extends Lambda<SensorReaderImpl>
        implements Function0<SensorReaderImpl> {

    public static final SensorReaderHolder INSTANCE = new SensorReaderHolder();

    public SensorReaderHolder() {
        super(0);
    }

    /**
     * 创建实例
     */
    @Override
    public final SensorReaderImpl invoke() {
        return new SensorReaderImpl();
    }
}

/*
 * Reads one float value through a SensorReaderImpl that SensorReaderHolder builds on first use;
 * readFloatValue passes the caller's continuation through, so it returns the Float or the
 * suspended marker.
 */
package app.device.security;

import app.device.security.data.source.impl.SensorReaderImpl;
import app.strings.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

/**
 * 传感器数据读取
 */
public final class SensorReader {

    public final Lazy lazyReader = LazyKt.lazy(SensorReaderHolder.INSTANCE);

    /**
     * 读取传感器的值
     *
     * @param continuation  Continuation<? super Float>
     *
     * @return Object
     */
    public final Object readFloatValue(Continuation<? super Float> continuation) {
        return this.getReader().readValue(continuation);
    }

    /**
     * Returns the same instance on every call after the first.
     */
    public final SensorReaderImpl getReader() {
        return (SensorReaderImpl) this.lazyReader.getValue();
    }

    static {
        StringDecoder.decode(new byte[]{}, 156);
    }

    /**
     * 内部伴生类
     */
    public static final class Companion {

    }
}

/*
 * Yields the list of TypeName check items by forwarding to a SystemStateChecker that
 * NetworkInfoRepositoryHolder creates on first use and lazyInfoSource then keeps.
 */
package app.device.security;

import java.util.List;

import app.device.security.data.source.SystemStateChecker;
import app.data.model.TypeName;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

/**
 * 网络信息
 */
public final class NetworkInfoRepository {

    public final Lazy lazyInfoSource = LazyKt.lazy(
        NetworkInfoRepositoryHolder.INSTANCE);

    /**
     * 获取信息源
     *
     * @return  SystemStateChecker
     */
    public final SystemStateChecker getInfoSource() {
        return (SystemStateChecker) this.lazyInfoSource.getValue();
    }

    /**
     * 网络信息获取
     *
     * @param continuation  Continuation<? super List<TypeName>>
     *
     * @return Object
     */
    public final Object fetchNetworkInfo(Continuation<? super List<TypeName>> continuation) {
        // Hands the caller's continuation straight through, so the result is either the list or
        // the coroutine suspended marker.
        return this.getInfoSource().getCheckItems(continuation);
    }

}

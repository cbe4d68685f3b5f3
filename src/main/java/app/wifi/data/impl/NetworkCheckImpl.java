/*
 * Scans one block of addresses that share a prefix for hosts that answer a reachability probe, and
 * passes each responding address to a consumer supplied by the caller. scanWifiDevice checks the
 * input against a pattern and cuts it down to the text up to its last dot. It then hands that
 * prefix to ScanWifiDeviceCoroutine on the IO dispatcher, which splits the last number into four
 * ranges that each call scanAddressRange. scanAddressRange probes addresses one at a time with
 * isHostReachable. For each hit it takes the shared mutex before calling the consumer, so reports
 * from the concurrent ranges never overlap.
 */
package app.wifi.data.impl;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.device.security.data.source.NetworkCheck;
import app.data.model.ParcelableStringPair;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import kotlin.Unit;

/**
 * 局域网检测
 */
public final class NetworkCheckImpl implements NetworkCheck {

    /**
     * Created unlocked and shared by every scanAddressRange call on this instance, so the parallel
     * range scans call the consumer one at a time.
     */
    public final Mutex mutex = MutexKt.Mutex(false);

    /**
     * 前缀切割
     */
    public final String extractPrefix(String ip) {
        int index = ip.lastIndexOf('.') + 1;
        String prefix = ip.substring(0, index);
        return prefix;
    }

    /**
     * 是否符合ip规则
     */
    public final boolean isValidPrefix(String ip) {
        // The pattern is compiled on every call, and matches() requires the whole input to fit it,
        // not just part of it.
        if (!Pattern.compile(ByteStringDecoder.decode(new byte[]{}, 21)).matcher(ip).matches()) {
            return false;
        }
        return true;
    }

    /**
     * @param ip 需要获取前缀的ip,比如:1.1.1.1 -> 1.1.1.
     */
    @Override
    public Object scanWifiDevice(String ip, androidx.core.util.Consumer<ParcelableStringPair> stringPair, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // Input that fails the pattern returns false at once, without switching threads or probing
        // anything.
        if (!isValidPrefix(ip)) {
            return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(false);
        }
        String prefix = extractPrefix(ip);
        // The probes block, so the scan runs on the IO dispatcher; withContext hands back either
        // the combined Boolean or the suspension marker.
        return BuildersKt.withContext(Dispatchers.getIO(), new ScanWifiDeviceCoroutine(this, prefix, stringPair, null), continuation);
    }

    /***
     * 测试主机是否可达
     *
     */
    public final boolean isHostReachable(String ip) {
        // Stays false on any lookup or probe failure, so an error counts as unreachable instead of
        // escaping into the range loop.
        boolean result = false;
        try {
            // A numeric address is only parsed here; a host name would need a lookup, which can
            // throw UnknownHostException.
            InetAddress byName = InetAddress.getByName(ip);
            result = byName.isReachable(250);//在 250ms 内没有响应就断定它不可达
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * 遍历一段地址范围
     *
     * @param prefix   ip前缀
     * @param fromInt  开始
     * @param toInt    结束
     */
    public final Object scanAddressRange(String prefix, int fromInt, int toInt, androidx.core.util.Consumer<ParcelableStringPair> stringPair, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // 在挂起点之间保存局部变量的续体
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.vellafen.sceneslib.data.model.impl.NetworkCheckImpl", f = "NetworkCheckImpl.kt", l = 96, m = "scanWifiDevice")
        final class ScanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            /**
             * These fields keep the loop's locals while the method waits for the mutex, so after
             * resuming it continues at the same address.
             */
            public Object result;
            public Object ip;
            public int label;
            public Object self;
            public int from;
            public Object lock;
            public int to;
            public Object prefix;
            public Object collector;

            public ScanContinuation(kotlin.coroutines.Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the top bit marks the next call as a resume; the null and zero arguments
                // passed are ignored because the state is read back from these fields.
                label |= 0x80000000;
                return NetworkCheckImpl.this.scanAddressRange(null, 0, 0, null, this);
            }
        }
        ScanContinuation scan;
        resume: {
            // A continuation of this type with the top bit set is a resume: the bit is cleared and
            // the saved object is reused. Any other continuation is a fresh call and gets wrapped
            // in a new one.
            if ((Object) continuation instanceof ScanContinuation) {
                scan = (ScanContinuation) (Object) continuation;
                int flags = scan.label;
                if ((flags & 0x80000000) != 0) {
                    scan.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            scan = new ScanContinuation(continuation);
        }
        Object result = scan.result;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = scan.label;
        Mutex lock;
        String ip;
        androidx.core.util.Consumer collector;
        String ipPrefix;
        NetworkCheckImpl self;
        locked: {
            if (label == 0) {
                kotlin.ResultKt.throwOnFailure(result);
                // Bounds are inclusive; if fromInt is greater than toInt nothing is probed and
                // true is returned.
                if (fromInt <= toInt) {
                    self = this;
                    collector = stringPair;
                    ipPrefix = prefix;
                    while (true) {
                        ip = ipPrefix + fromInt;
                        if (self.isHostReachable(ip)) {
                            lock = self.mutex;
                            // Every local is saved before lock(), because a suspension returns
                            // from this method and the values would otherwise be lost.
                            scan.self = self;
                            scan.prefix = ipPrefix;
                            scan.collector = collector;
                            scan.ip = ip;
                            scan.lock = lock;
                            scan.from = fromInt;
                            scan.to = toInt;
                            scan.label = 1;
                            // If lock() gets the mutex at once, control jumps to the report block
                            // below; if it suspends, the method is later re-entered with label 1.
                            if (lock.lock(null, scan) == suspended) {
                                return suspended;
                            }
                            break locked;
                        }
                        // Comparing before incrementing means the last address is still probed and
                        // fromInt never steps past toInt.
                        if (fromInt == toInt) {
                            break;
                        }
                        fromInt++;
                    }
                }
                // A finished range, including an empty one, yields true.
                return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(true);
            }
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 53));
            }
            // Resume path for label 1: the mutex is now held, and the saved locals are restored
            // before reporting.
            toInt = scan.to;
            fromInt = scan.from;
            lock = (Mutex) scan.lock;
            ip = (String) scan.ip;
            collector = (androidx.core.util.Consumer) scan.collector;
            ipPrefix = (String) scan.prefix;
            self = (NetworkCheckImpl) scan.self;
            kotlin.ResultKt.throwOnFailure(result);
        }
        do {
            // 持有锁时上报可达的地址
            try {
                // The pair is a fixed decoded key plus the reachable address. unlock sits in
                // finally, so a consumer that throws still releases the mutex for the other
                // ranges.
                collector.accept(new ParcelableStringPair(ByteStringDecoder.decode(new byte[]{}, 135), ip));
                Unit unit = Unit.INSTANCE;
            } finally {
                lock.unlock(null);
            }
            // Steps to the next reachable address without holding the lock; reaching toInt ends
            // the range with true.
            do {
                if (fromInt == toInt) {
                    return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(true);
                }
                fromInt++;
                ip = ipPrefix + fromInt;
            } while (!self.isHostReachable(ip));
            lock = self.mutex;
            scan.self = self;
            scan.prefix = ipPrefix;
            scan.collector = collector;
            scan.ip = ip;
            scan.lock = lock;
            scan.from = fromInt;
            scan.to = toInt;
            scan.label = 1;
        } while (lock.lock(null, scan) != suspended);
        return suspended;
    }
}

package app.wifi.data.impl;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.device.security.data.model.NetworkCheck;
import app.data.model.ParcelableStringPair;

import o0oOOOoo.oO0O0ooO.ooooO000;
import o0oOOOoo.oO0O0ooO.O0000000.o000o000;
import o0oOOOoo.oO0O0ooO.O0000000.oO0OOooO_2;

import oOO0o0OO.oO0o000O;
import oOO0o0OO.ooooO00o.oO00ooo0_2;

/**
 * 局域网检测
 */
public final class NetworkCheckImpl implements NetworkCheck {

    public final o000o000 mutex = oO0OOooO_2.o000o000(false, 1, null);

    /**
     * 前缀切割
     */
    public final String extractPrefix(String ip) {
        int index = oO00ooo0_2.o00o00oO(ip, '.', 0, false, 6, null) + 1;
        String prefix = ip.substring(0, index);
        return prefix;
    }

    /**
     * 是否符合ip规则
     */
    public final boolean isValidPrefix(String ip) {
        if (!Pattern.compile(ByteStringDecoder.decode(new byte[]{}, 21)).matcher(ip).matches()) {
            return false;
        }
        return true;
    }

    /**
     * @param ip 需要获取前缀的ip,比如:1.1.1.1 -> 1.1.1.
     */
    @Override
    public Object scanWifiDevice(String ip, O0OO00.o0o00o00.oo0ooo00.oO0O0ooO<ParcelableStringPair> stringPair, oOO0o0OO.ooOOo0OO.oO0OOooO_2<? super Boolean> continuation) {
        if (!isValidPrefix(ip)) {
            return oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.o000o000.oO0O0ooO(false);
        }
        String prefix = extractPrefix(ip);
        return o0oOOOoo.oO0O0ooO.oO0oOOo0_2.oO0oOOo0(ooooO000.o000o000(), new ScanWifiDeviceCoroutine(this, prefix, stringPair, null), continuation);
    }

    /***
     * 测试主机是否可达
     *
     */
    public final boolean isHostReachable(String ip) {
        boolean result = false;
        try {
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
    public final Object scanAddressRange(String prefix, int fromInt, int toInt, O0OO00.o0o00o00.oo0ooo00.oO0O0ooO<ParcelableStringPair> stringPair, oOO0o0OO.ooOOo0OO.oO0OOooO_2<? super Boolean> continuation) {
        // 在挂起点之间保存局部变量的续体
        @oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.O0OO00_2(c = "com.vellafen.sceneslib.data.model.impl.NetworkCheckImpl", f = "NetworkCheckImpl.kt", l = 96, m = "scanWifiDevice")
        final class ScanContinuation extends oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oO0OOooO_2 {
            public Object result;
            public Object ip;
            public int label;
            public Object self;
            public int from;
            public Object lock;
            public int to;
            public Object prefix;
            public Object collector;

            public ScanContinuation(oOO0o0OO.ooOOo0OO.oO0OOooO_2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return NetworkCheckImpl.this.scanAddressRange(null, 0, 0, null, this);
            }
        }
        ScanContinuation scan;
        resume: {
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
        Object suspended = oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
        int label = scan.label;
        o000o000 lock;
        String ip;
        O0OO00.o0o00o00.oo0ooo00.oO0O0ooO collector;
        String ipPrefix;
        NetworkCheckImpl self;
        locked: {
            if (label == 0) {
                oOO0o0OO.o00O0oo0_2.o000o000(result);
                if (fromInt <= toInt) {
                    self = this;
                    collector = stringPair;
                    ipPrefix = prefix;
                    while (true) {
                        ip = ipPrefix + fromInt;
                        if (self.isHostReachable(ip)) {
                            lock = self.mutex;
                            scan.self = self;
                            scan.prefix = ipPrefix;
                            scan.collector = collector;
                            scan.ip = ip;
                            scan.lock = lock;
                            scan.from = fromInt;
                            scan.to = toInt;
                            scan.label = 1;
                            if (lock.oO0O0ooO(null, scan) == suspended) {
                                return suspended;
                            }
                            break locked;
                        }
                        if (fromInt == toInt) {
                            break;
                        }
                        fromInt++;
                    }
                }
                return oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.o000o000.oO0O0ooO(true);
            }
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 53));
            }
            toInt = scan.to;
            fromInt = scan.from;
            lock = (o000o000) scan.lock;
            ip = (String) scan.ip;
            collector = (O0OO00.o0o00o00.oo0ooo00.oO0O0ooO) scan.collector;
            ipPrefix = (String) scan.prefix;
            self = (NetworkCheckImpl) scan.self;
            oOO0o0OO.o00O0oo0_2.o000o000(result);
        }
        do {
            // 持有锁时上报可达的地址
            try {
                collector.O0OO(new ParcelableStringPair(ByteStringDecoder.decode(new byte[]{}, 135), ip));
                oO0o000O unit = oO0o000O.oO0O0ooO;
            } finally {
                lock.o000o000(null);
            }
            do {
                if (fromInt == toInt) {
                    return oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.o000o000.oO0O0ooO(true);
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
        } while (lock.oO0O0ooO(null, scan) != suspended);
        return suspended;
    }
}

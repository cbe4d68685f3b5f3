package app.wifi.data.impl;

import app.strings.StringDecoder;

import o0oOOOoo.oO0O0ooO.O0O0000;
import o0oOOOoo.oO0O0ooO.o00o00oO;

import oOO0o0OO.oO0o000O;
import oOO0o0OO.oOO0oo0.O0OO.oO00ooo0_2;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oo_2;

@oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.O0OO00_2(c = "com.vellafen.sceneslib.data.model.impl.NetworkCheckImpl$scanWifiDevice$2", f = "NetworkCheckImpl.kt", l = {35,
        35, 35, 35}, m = "invokeSuspend")
public final class ScanWifiDeviceCoroutine extends oo_2 implements oO00ooo0_2 {
    public Object spill0;
    public Object spill1;
    public Object spill2;
    public int label;
    public final NetworkCheckImpl networkCheck;
    public final String ip;
    public final O0OO00.o0o00o00.oo0ooo00.oO0O0ooO collector;

    public ScanWifiDeviceCoroutine(NetworkCheckImpl networkCheck, String ip, O0OO00.o0o00o00.oo0ooo00.oO0O0ooO collector, oOO0o0OO.ooOOo0OO.oO0OOooO_2 completion) {
        this.networkCheck = networkCheck;
        this.ip = ip;
        this.collector = collector;
        super(2, completion);
    }

    @Override
    public final oOO0o0OO.ooOOo0OO.oO0OOooO_2<oO0o000O> create(Object it, oOO0o0OO.ooOOo0OO.oO0OOooO_2<?> completion) {
        ScanWifiDeviceCoroutine coroutine = new ScanWifiDeviceCoroutine(this.networkCheck, this.ip, this.collector, completion);
        coroutine.spill0 = it;
        return (oOO0o0OO.ooOOo0OO.oO0OOooO_2<oO0o000O>) (oOO0o0OO.ooOOo0OO.oO0OOooO_2) coroutine;
    }

    @Override
    public final Object oOo000oO(Object v1, Object v2) {
        return ((ScanWifiDeviceCoroutine) (Object) create(v1, (oOO0o0OO.ooOOo0OO.oO0OOooO_2) v2)).invokeSuspend(oO0o000O.oO0O0ooO);
    }

    /**
     * 分四段并行扫描,依次等待每段结果,任一段失败即返回 false
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
        int label = this.label;
        boolean reachable = true;
        Object fourResult;
        awaitFour: {
            o00o00oO four;
            Object threeResult;
            awaitThree: {
                o00o00oO three;
                Object twoResult;
                awaitTwo: {
                    o00o00oO two;
                    Object oneResult;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 131));
                                    }
                                    oOO0o0OO.o00O0oo0_2.o000o000(result);
                                    fourResult = result;
                                    break awaitFour;
                                }
                                four = (o00o00oO) this.spill0;
                                oOO0o0OO.o00O0oo0_2.o000o000(result);
                                threeResult = result;
                                break awaitThree;
                            }
                            four = (o00o00oO) this.spill1;
                            three = (o00o00oO) this.spill0;
                            oOO0o0OO.o00O0oo0_2.o000o000(result);
                            twoResult = result;
                            break awaitTwo;
                        }
                        four = (o00o00oO) this.spill2;
                        three = (o00o00oO) this.spill1;
                        two = (o00o00oO) this.spill0;
                        oOO0o0OO.o00O0oo0_2.o000o000(result);
                        oneResult = result;
                    } else {
                        oOO0o0OO.o00O0oo0_2.o000o000(result);
                        O0O0000 scope = (O0O0000) this.spill0;
                        o00o00oO one = o0oOOOoo.oO0O0ooO.oO0oOOo0_2.o000o000(scope, null, null,
                                new ScanRangeOne(this, null), 3, null);
                        two = o0oOOOoo.oO0O0ooO.oO0oOOo0_2.o000o000(scope, null, null,
                                new ScanRangeTwo(this, null), 3, null);
                        three = o0oOOOoo.oO0O0ooO.oO0oOOo0_2.o000o000(scope, null, null,
                                new ScanRangeThree(this, null), 3, null);
                        four = o0oOOOoo.oO0O0ooO.oO0oOOo0_2.o000o000(scope, null, null,
                                new ScanRangeFour(this, null), 3, null);
                        this.spill0 = two;
                        this.spill1 = three;
                        this.spill2 = four;
                        this.label = 1;
                        oneResult = one.O0oOOO(this);
                        if (oneResult == suspended) {
                            return suspended;
                        }
                    }
                    if (!(Boolean) oneResult) {
                        reachable = false;
                        return oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.o000o000.oO0O0ooO(reachable);
                    }
                    this.spill0 = three;
                    this.spill1 = four;
                    this.spill2 = null;
                    this.label = 2;
                    twoResult = two.O0oOOO(this);
                    if (twoResult == suspended) {
                        return suspended;
                    }
                }
                if (!(Boolean) twoResult) {
                    reachable = false;
                    return oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.o000o000.oO0O0ooO(reachable);
                }
                this.spill0 = four;
                this.spill1 = null;
                this.label = 3;
                threeResult = three.O0oOOO(this);
                if (threeResult == suspended) {
                    return suspended;
                }
            }
            if (!(Boolean) threeResult) {
                reachable = false;
                return oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.o000o000.oO0O0ooO(reachable);
            }
            this.spill0 = null;
            this.label = 4;
            fourResult = four.O0oOOO(this);
            if (fourResult == suspended) {
                return suspended;
            }
        }
        if (!(Boolean) fourResult) {
            reachable = false;
        }
        return oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.o000o000.oO0O0ooO(reachable);
    }
}

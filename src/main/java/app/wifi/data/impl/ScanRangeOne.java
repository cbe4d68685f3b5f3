package app.wifi.data.impl;

import app.strings.StringDecoder;

import oOO0o0OO.oO0o000O;
import oOO0o0OO.oOO0oo0.O0OO.oO00ooo0_2;
import oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oo_2;

@oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.O0OO00_2(c = "com.vellafen.sceneslib.data.model.impl.NetworkCheckImpl$scanWifiDevice$2$one$1", f = "NetworkCheckImpl.kt", l = 31, m = "invokeSuspend")
public final class ScanRangeOne extends oo_2 implements oO00ooo0_2 {
    public int label;
    public final ScanWifiDeviceCoroutine parent;

    public ScanRangeOne(ScanWifiDeviceCoroutine scanWifiDeviceCoroutine, oOO0o0OO.ooOOo0OO.oO0OOooO_2 completion) {
        this.parent = scanWifiDeviceCoroutine;
        super(2, completion);
    }

    @Override
    public final oOO0o0OO.ooOOo0OO.oO0OOooO_2<oO0o000O> create(Object $this$one, oOO0o0OO.ooOOo0OO.oO0OOooO_2<?> completion) {
        return (oOO0o0OO.ooOOo0OO.oO0OOooO_2<oO0o000O>) (oOO0o0OO.ooOOo0OO.oO0OOooO_2) new ScanRangeOne(this.parent, completion);
    }

    @Override
    public final Object oOo000oO(Object v1, Object v2) {
        return ((ScanRangeOne) (Object) create(v1, (oOO0o0OO.ooOOo0OO.oO0OOooO_2) v2)).invokeSuspend(oO0o000O.oO0O0ooO);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object result2 = oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
        switch (this.label) {
            case 0:
                oOO0o0OO.o00O0oo0_2.o000o000(result);
                ScanWifiDeviceCoroutine scanWifiDeviceCoroutine = this.parent;
                this.label = 1;
                result = scanWifiDeviceCoroutine.networkCheck.scanAddressRange(this.parent.ip, 0, 63, this.parent.collector, this);
                if (result == result2) {
                    return result2;
                }
                break;
            case 1:
                oOO0o0OO.o00O0oo0_2.o000o000(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 94));
        }
        return result;
    }
}

package app.ui.util;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

import app.context.AppContext;

import oOO0o0OO.ooooO00o.oO00ooo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

import app.strings.codec.ByteStringDecoder;

public final class WifiHelper {
    public static final WifiHelper INSTANCE = new WifiHelper();

    static {
        ByteStringDecoder.decode(new byte[]{}, 164);
    }

    public final WifiManager getWifiManager() {
        Object systemService = AppContext.getAppContext().getSystemService(ByteStringDecoder.decode(new byte[]{}, 25));
        if (systemService == null) {
            throw new NullPointerException(ByteStringDecoder.decode(new byte[]{}, 83));
        }
        return (WifiManager) systemService;
    }

    public final List<ScanResult> getScanResults2() {
        try {
            return getWifiManager().getScanResults();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final WifiInfo getConnectionInfo2() {
        try {
            return getWifiManager().getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final int getSignalLevel(int i) {
        return WifiManager.calculateSignalLevel(i, 5);
    }

    public final String stripQuotes(String str) {
        o00O0oo0_2.O0OO00(str, ByteStringDecoder.decode(new byte[]{}, 70));
        if (oO00ooo0_2.oOoOOoOO(str, '\"', false, 2, null) && oO00ooo0_2.O0O0000(str, '\"', false, 2, null)) {
            str = str.substring(1, str.length() - 1);
            o00O0oo0_2.oO0oOOo0(str, ByteStringDecoder.decode(new byte[]{}, 176));
        }
        return str;
    }
}

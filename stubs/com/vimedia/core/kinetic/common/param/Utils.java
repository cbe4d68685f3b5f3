package com.vimedia.core.kinetic.common.param;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import app.base.AppContextHolder;

// Stand-in for the vimedia SDK's parameter Utils: app/device parameters from a plain map (empty until set), package and clock from Android.
public final class Utils {
    public static final Map<String, String> values = new HashMap<>();
    public static int db;

    public static void setDB(int value) {
        db = value;
    }

    public static String get(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static String get_package_name() {
        try {
            Context context = AppContextHolder.INSTANCE.getContext();
            return context.getPackageName();
        } catch (IllegalStateException e) {
            return get("package_name");
        }
    }

    public static String get_appid() {
        return get("appid");
    }

    public static String get_appkey() {
        return get("appkey");
    }

    public static String get_prjid() {
        return get("prjid");
    }

    public static String get_appname() {
        return get("appname");
    }

    public static String get_app_ver() {
        return get("app_ver");
    }

    public static String getChannel() {
        return get("channel");
    }

    public static String get_lsn() {
        return get("lsn");
    }

    public static String get_c_lsn() {
        return get("c_lsn");
    }

    public static String get_fixImei() {
        return get("fix_imei");
    }

    public static String get_oaid() {
        return get("oaid");
    }

    public static String getBuyChannel() {
        return get("buy_channel");
    }

    public static String getBuyChannel2() {
        return get("buy_channel2");
    }
}

// Stand-in for the Baidu ad SDK's permission switches.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    public static boolean readDeviceId;
    public static boolean appList;

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }
}

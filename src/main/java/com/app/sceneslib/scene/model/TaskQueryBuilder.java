/*
 * Reads the current Wi-Fi connection from the app context's WifiManager and packs it into a
 * SceneParams. Companion.builder returns a new builder on each call. build keeps no state, so it
 * can be called again for fresh readings.
 */
package com.app.sceneslib.scene.model;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

import app.base.AppContextHolder;
import app.scene.model.SceneParams;

public final class TaskQueryBuilder {
    public static final Companion Companion = new Companion();

    // The connected network as the checks take it: SSID, BSSID, signal level and the capabilities of its scan entry.
    public final SceneParams build() {
        WifiManager wifiManager = (WifiManager) AppContextHolder.Companion.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        // With no WifiManager or no connection info, the result has empty strings, a level of 0
        // and both flags false.
        if (info == null) {
            return new SceneParams("", "", 0, false, false, "");
        }
        // Null SSID or BSSID becomes "", so the scan match below never compares against null.
        String ssid = info.getSSID() == null ? "" : info.getSSID();
        String bssid = info.getBSSID() == null ? "" : info.getBSSID();
        String capabilities = "";
        List<ScanResult> results = wifiManager.getScanResults();
        if (results != null) {
            // The first scan entry whose BSSID equals the connected one and has non-null
            // capabilities wins. If nothing matches or the list is null, capabilities stays "".
            for (ScanResult result : results) {
                if (bssid.equals(result.BSSID) && result.capabilities != null) {
                    capabilities = result.capabilities;
                    break;
                }
            }
        }
        // The two boolean flags are always false from this builder.
        return new SceneParams(ssid, bssid, info.getRssi(), false, false, capabilities);
    }

    public static final class Companion {
        public final TaskQueryBuilder builder() {
            return new TaskQueryBuilder();
        }
    }
}

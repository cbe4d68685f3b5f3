/*
 * Kotlin suspend contract whose continuations receive the Wi-Fi scan results or the current
 * connection info.
 */
package app.wifi.data;

import android.net.wifi.ScanResult;

import java.util.List;

import app.scene.model.ConnectionInfo;
import kotlin.coroutines.Continuation;

public interface WifiData {
    Object getScanResult(Continuation<? super List<? extends ScanResult>> continuation);

    Object getConnectInfo(Continuation<? super ConnectionInfo> continuation);
}

/*
 * Turns a Wi-Fi scan into a list of SceneParams and passes connection-info requests straight to
 * the WifiDataImpl singleton. getWifiInfoList is a suspendable state machine. On first entry it
 * asks WifiDataImpl for scan results, and if that call suspends, WifiInfoListContinuation stores
 * the outcome and re-enters the method at label 1. The results are then sorted strongest first,
 * reduced to one entry per non-empty SSID and mapped to SceneParams.
 */
package app.wifi.data.impl;

import android.net.wifi.ScanResult;

import app.core.scenes.data.model.NetworkInfoSource;
import app.scene.model.ConnectionInfo;
import app.scene.model.SceneParams;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class NetworkDataSource implements NetworkInfoSource {

    @Override
    public Object getWifiInfoList(Continuation<? super List<SceneParams>> continuation) {
        WifiInfoListContinuation frame;
        // Reuse the caller's frame when it is ours and flagged for resumption, otherwise start a new one
        resolveFrame:
        {
            if ((Object) continuation instanceof WifiInfoListContinuation) {
                frame = (WifiInfoListContinuation) (Object) continuation;
                int resumedLabel = frame.label;
                // The high bit marks a resume coming from invokeSuspend, and subtracting
                // Integer.MIN_VALUE clears it, so a stored 0x80000001 becomes label 1.
                if ((resumedLabel & 0x80000000) != 0) {
                    frame.label = resumedLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new WifiInfoListContinuation(continuation);
        }
        Object value = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = frame.label;
        // Label 0 is the first entry and label 1 is a resume with the scan result already in
        // value; any other label is an invalid state.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 162));
            }
            ResultKt.throwOnFailure(value);
        } else {
            ResultKt.throwOnFailure(value);
            WifiDataImpl wifiData = WifiDataImpl.Companion.getInstance();
            // The label must be set before the call, so that a later resume skips the scan request
            // and goes straight to the mapping below.
            frame.label = 1;
            value = wifiData.getScanResult(frame);
            if (value == suspended) {
                return suspended;
            }
        }
        List<ScanResult> result = (List<ScanResult>) value;
        // A null scan result yields null, not an empty list.
        if (result != null) {
            List<SceneParams> wifiList = new ArrayList<SceneParams>();
            Set<String> names = new LinkedHashSet<>();
            // Sorting by level in descending order makes the first entry seen for each SSID the
            // strongest one.
            List<ScanResult> sortedList = CollectionsKt.sortedWith(result, new SignalLevelComparator());
            List<ScanResult> uniqueList = new ArrayList<>();
            for (ScanResult item : sortedList) {
                // Keep only the strongest entry for each non-empty SSID
                CharSequence ssid = item.SSID;
                boolean keep = false;
                if (ssid != null) {
                    if (ssid.length() > 0 && !names.contains(item.SSID)) {
                        keep = true;
                    }
                }
                // The SSID is recorded even when the entry is skipped, so an empty or null SSID
                // also enters the set but never produces an entry. For two "home" entries at -40
                // and -70, only the -40 one is kept.
                names.add(item.SSID);
                if (keep) {
                    uniqueList.add(item);
                }
            }
            for (ScanResult item : uniqueList) {
                // Each kept entry maps to SceneParams with its SSID, BSSID, level and
                // capabilities, and with both boolean arguments false.
                wifiList.add(new SceneParams(item.SSID, item.BSSID, item.level, false, false, item.capabilities, 24, null));
            }
            return wifiList;
        }
        return null;
    }

    @Override
    public Object getConnectionInfo(Continuation<? super ConnectionInfo> continuation) {
        // Passes the caller's continuation through unchanged, so WifiDataImpl handles any
        // suspension and resumption.
        return WifiDataImpl.Companion.getInstance().getConnectInfo(continuation);
    }

    @DebugMetadata(c = "com.vellafen.sceneslib.data.model.impl.NetworkDataImp", f = "NetworkDataImp.kt", l = 19, m = "getWifiInfoList")
    final class WifiInfoListContinuation extends ContinuationImpl {
        public Object result;
        public int label;

        public WifiInfoListContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the high bit tells getWifiInfoList to reuse this frame instead of wrapping
            // it in a new one.
            this.label |= 0x80000000;
            return NetworkDataSource.this.getWifiInfoList(this);
        }
    }
}

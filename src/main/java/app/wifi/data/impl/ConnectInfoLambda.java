/*
 * Builds a ConnectionInfo snapshot of the current network inside a coroutine body that
 * WifiDataImpl.getConnectInfo runs on the IO dispatcher. The five Ref holders are created and
 * seeded by that caller and are filled here according to the network class reported by
 * NetworkUtils. Only the Wi-Fi branch reads live signal, address, link speed and hardware
 * identity; the other branches set just a label and a type. invoke obtains a fresh instance
 * through create and runs invokeSuspend once, and the label check rejects any second resume
 * because the body never suspends.
 */
package app.wifi.data.impl;

import android.net.wifi.WifiInfo;

import app.device.identity.DeviceId;
import app.scene.model.ConnectionInfo;
import app.ui.util.NetworkUtils;
import app.ui.util.WifiHelper;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.vellafen.sceneslib.data.model.impl.WifiDataImpl$getConnectInfo$2", f = "WifiDataImpl.kt", l = {}, m = "invokeSuspend")
public final class ConnectInfoLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Stays 0 because the body has no suspension point; any other value means this instance was
    // resumed again.
    public int label;
    // Holders shared with getConnectInfo; any field a branch leaves untouched keeps the default
    // the caller stored there and goes into the result as is.
    public final Ref.ObjectRef $ssidRef;
    public final Ref.IntRef $rssiRef;
    public final Ref.ObjectRef $ipRef;
    public final Ref.ObjectRef $speedRef;
    public final Ref.ObjectRef $macRef;

    public ConnectInfoLambda(Ref.ObjectRef ssidRef, Ref.IntRef rssiRef, Ref.ObjectRef ipRef, Ref.ObjectRef speedRef,
            Ref.ObjectRef macRef, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        $ssidRef = ssidRef;
        $rssiRef = rssiRef;
        $ipRef = ipRef;
        $speedRef = speedRef;
        $macRef = macRef;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation,
                StringDecoder2.decode(new byte[]{}, 21));
        // The copy shares the same holders, so writes during the run land in the objects the
        // caller created.
        return (Continuation<Unit>) (Continuation) new ConnectInfoLambda($ssidRef,
                $rssiRef, $ipRef, $speedRef, $macRef, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A nonzero label can only come from a repeated resume, which this single-step body cannot
        // serve.
        if (label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 119));
        }
        // Rethrows a failure carried in result before any network state is read.
        ResultKt.throwOnFailure(result);
        NetworkUtils networkUtils = NetworkUtils.instance;
        ConnectionInfo.ConnectionType connectionType;
        // The network class selects both the label written to ssid and the ConnectionType; classes
        // 1 to 5 leave ip, speed, mac and rssi at the caller's defaults, so class 3, for example,
        // yields NETWORK_3 with only ssid set.
        switch (networkUtils.getNetworkClass()) {
            case 1:
                $ssidRef.element = StringDecoder2.decode(new byte[]{}, 42);
                connectionType = ConnectionInfo.ConnectionType.NETWORK_1;
                break;
            case 2:
                $ssidRef.element = StringDecoder2.decode(new byte[]{}, 217);
                connectionType = ConnectionInfo.ConnectionType.NETWORK_2;
                break;
            case 3:
                $ssidRef.element = StringDecoder2.decode(new byte[]{}, 93);
                connectionType = ConnectionInfo.ConnectionType.NETWORK_3;
                break;
            case 4:
                $ssidRef.element = StringDecoder.decode(new byte[]{}, 233);
                connectionType = ConnectionInfo.ConnectionType.NETWORK_4;
                break;
            case 5:
                $ssidRef.element = StringDecoder.decode(new byte[]{}, 234);
                connectionType = ConnectionInfo.ConnectionType.NETWORK_5;
                break;
            // Wi-Fi path: the only branch that reads WifiInfo.
            case 6:
                {
                    WifiHelper wifiHelper = WifiHelper.INSTANCE;
                    WifiInfo info = wifiHelper.getConnectionInfo2();
                    // With no WifiInfo the type is still WIFI, but every holder keeps its default.
                    if (info != null) {
                        Ref.ObjectRef ssidRef = $ssidRef;
                        String ssid = info.getSSID();
                        // A null SSID is replaced before stripQuotes, so that helper always
                        // receives a non-null string.
                        ssidRef.element = wifiHelper.stripQuotes(ssid == null ? "" : ssid);
                        // One fixed SSID value is swapped for a different fixed label.
                        if (Intrinsics.areEqual((String) $ssidRef.element,
                                StringDecoder2.decode(new byte[]{}, 155))) {
                            $ssidRef.element = StringDecoder.decode(new byte[]{}, 49);
                        }
                        // The raw RSSI is converted by WifiHelper into a level before it is
                        // stored.
                        $rssiRef.element = wifiHelper.getSignalLevel(info.getRssi());
                        $ipRef.element = networkUtils.formatIpAddress(info.getIpAddress());
                        // Link speed is stored as text, joined with a decoded string.
                        $speedRef.element = info.getLinkSpeed()
                                + StringDecoder.decode(new byte[]{}, 125);
                        Ref.ObjectRef macRef = $macRef;
                        // The identity from DeviceId is preferred; the connection's own address is
                        // read only when that returns null.
                        String mac = DeviceId.INSTANCE.getDeviceId();
                        if (mac == null) {
                            // Falls back to the address reported by the Wi-Fi connection.
                            mac = info.getMacAddress();
                            // Throws NullPointerException if the fallback address is also null, so
                            // macRef never receives null on this path.
                            Intrinsics.checkNotNullExpressionValue(mac,
                                    StringDecoder.decode(new byte[]{}, 203));
                        }
                        macRef.element = mac;
                    }
                    connectionType = ConnectionInfo.ConnectionType.WIFI;
                    break;
                }
            // Any class outside 1 to 6 gives UNKNOWN with only the ssid label set.
            default:
                $ssidRef.element = StringDecoder2.decode(new byte[]{}, 14);
                connectionType = ConnectionInfo.ConnectionType.UNKNOWN;
                break;
        }
        // Constructor order is type, ssid, ip, speed, mac, then rssi, read from the holders after
        // the switch.
        return new ConnectionInfo(connectionType, (String) $ssidRef.element,
                (String) $ipRef.element, (String) $speedRef.element, (String) $macRef.element, $rssiRef.element);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a fresh copy with Unit as the incoming result, since there is no earlier step to
        // resume from.
        return ((ConnectInfoLambda) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

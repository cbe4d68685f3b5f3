/*
 * Implements WifiData by moving scan and connection queries onto the IO dispatcher with
 * withContext; each call logs, builds a coroutine body object and suspends its caller until that
 * body returns. A process-wide instance is created on first access through Companion.getInstance,
 * which reads the Lazy backed by InstanceFactory. getConnectInfo owns the result holders and hands
 * them to ConnectInfoLambda, so every call starts from fresh defaults.
 */
package app.wifi.data.impl;

import android.annotation.SuppressLint;
import android.net.wifi.ScanResult;

import java.util.List;

import app.ui.util.DebugLog;
import app.scene.model.ConnectionInfo;
import app.wifi.data.WifiData;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class WifiDataImpl implements WifiData {
    public static final Companion Companion = new Companion(null);
    /**
     * A Lazy built with the default mode synchronizes its first access, so InstanceFactory runs at
     * most once.
     */
    public static final Lazy instanceLazy = LazyKt.lazy(InstanceFactory.INSTANCE);

    static {
        // Decodes once at class load; the result is not used.
        StringDecoder.decode(new byte[]{}, 63);
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    public Object getScanResult(Continuation<? super List<? extends ScanResult>> continuation) {
        DebugLog.instance.log(StringDecoder2.decode(new byte[]{}, 63),
                StringDecoder.decode(new byte[]{}, 5));
        // The body is built with a null continuation; withContext calls create with the real one
        // before running it.
        return BuildersKt.withContext(Dispatchers.getIO(), new ScanResultLambda(null), continuation);
    }

    @SuppressLint("HardwareIds")
    public Object getConnectInfo(Continuation<? super ConnectionInfo> continuation) {
        DebugLog.instance.log(StringDecoder2.decode(new byte[]{}, 202),
                StringDecoder.decode(new byte[]{}, 192));
        // New holders per call keep concurrent calls from sharing state; fields the chosen branch
        // skips keep these defaults in the returned ConnectionInfo.
        Ref.ObjectRef ssidRef = new Ref.ObjectRef<>();
        ssidRef.element = "";
        Ref.IntRef rssiRef = new Ref.IntRef();
        rssiRef.element = 0;
        Ref.ObjectRef ipRef = new Ref.ObjectRef<>();
        ipRef.element = "";
        Ref.ObjectRef speedRef = new Ref.ObjectRef<>();
        speedRef.element = "";
        Ref.ObjectRef macRef = new Ref.ObjectRef<>();
        macRef.element = "";
        return BuildersKt.withContext(Dispatchers.getIO(),
                new ConnectInfoLambda(ssidRef, rssiRef, ipRef, speedRef, macRef, null), continuation);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final WifiDataImpl getInstance() {
            return resolveInstance();
        }

        /**
         * Returns the lazily created singleton.
         */
        public final WifiDataImpl resolveInstance() {
            Lazy lazy = WifiDataImpl.getInstanceLazy();
            Companion companion = WifiDataImpl.Companion;
            // The cast holds because InstanceFactory only ever returns a WifiDataImpl.
            return (WifiDataImpl) lazy.getValue();
        }
    }
}

/*
 * Builds the state for a network check screen. On construction it reads the current connection
 * settings from the ConfigStore and publishes a success or error Resource in wifiState.
 * scanWifiDevice then launches a coroutine that reads the address from wifiState and asks the
 * store's NetworkCheck service to scan. Found devices are published as a growing list in devices.
 * A scan therefore relies on wifiState already holding data; otherwise the callback gets false and
 * no scan runs.
 */
package app.networkcheck.ui;

import androidx.core.util.Consumer;
import androidx.lifecycle.MutableLiveData;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.ui.util.ScopeUtilKt;
import app.ui.base.binding.BaseViewModel;
import app.core.module.callback.Resource;
import app.data.model.ParcelableStringPair;
import app.device.security.ConfigStore;
import app.device.security.data.source.NetworkCheck;
import app.scene.model.ConnectionInfo;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class NetworkCheckViewModel extends BaseViewModel {

    /**
     * Supplies both the connection settings read by loadWifiInfo and the NetworkCheck service used
     * for scanning.
     */
    public final ConfigStore repository;

    /**
     * Holds a copy of every device found so far in the latest scan. A new scan keeps the previous
     * value until its first device is posted.
     */
    public final MutableLiveData<List<ParcelableStringPair>> devices = new MutableLiveData<>();
    public final MutableLiveData<Resource<ConnectionInfo>> wifiState = new MutableLiveData<>();

    static {
        StringDecoder2.decode(new byte[]{}, 178);
    }

    public NetworkCheckViewModel(ConfigStore repository) {
        this.repository = repository;
        // Runs in the constructor so wifiState already has a value before any scan reads it.
        loadWifiInfo();
    }

    public final MutableLiveData<List<ParcelableStringPair>> getDevices() {
        return devices;
    }

    public final void scanWifiDevice(Function1<? super Boolean, Unit> callback) {
        // Returns at once; the callback is invoked later from the coroutine with the scan outcome.
        ScopeUtilKt.launchInScope(this, new ScanWifiDeviceCoroutine(callback, null));
    }

    public final MutableLiveData<Resource<ConnectionInfo>> getWifiState() {
        return wifiState;
    }

    public final void loadWifiInfo() {
        ConnectionInfo connectionInfo = repository.getSettings();
        Resource<ConnectionInfo> value;
        // error$default leaves the error code at its default value
        if (connectionInfo == null) {
            value = Resource.Companion.error$default(Resource.Companion, 0,
                    StringDecoder2.decode(new byte[]{}, 157), 1, null);
        } else if (connectionInfo.getType() == ConnectionInfo.ConnectionType.WIFI) {
            // Only a WIFI connection counts as success; any other type falls through to the error
            // branch below.
            value = Resource.Companion.success(connectionInfo);
        } else {
            value = Resource.Companion.error$default(Resource.Companion, 0,
                    StringDecoder.decode(new byte[]{}, 168), 1, null);
        }
        // LiveData.setValue must be called on the main thread, so loadWifiInfo, and therefore the
        // constructor, must run there.
        wifiState.setValue(value);
    }

    /**
     * Suspend body of {@link #scanWifiDevice}: scans the devices of the current Wi-Fi network,
     * publishes each found device and reports whether the scan succeeded.
     */
    @DebugMetadata(
            c = "com.vellafen.sceneslib.ui.scenes.model.networkcheck.NetworkCheckViewModel$scanWifiDevice$1",
            f = "NetworkCheckViewModel.kt",
            l = {61},
            m = "invokeSuspend"
    )
    private final class ScanWifiDeviceCoroutine extends SuspendLambda implements Function1<Object, Object> {
        // Records where to resume: 0 on first entry, 1 after the scan call has suspended.
        int label;
        private final Function1<? super Boolean, Unit> callback;

        ScanWifiDeviceCoroutine(Function1<? super Boolean, Unit> callback, Continuation $completion) {
            super(1, $completion);
            this.callback = callback;
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> $completion) {
            // Each launch gets a fresh instance with label 0 that shares the same callback.
            return (Continuation<Unit>) (Continuation) new ScanWifiDeviceCoroutine(callback, $completion);
        }

        @Override
        public final Object invoke(Object p1) {
            return ((ScanWifiDeviceCoroutine) (Object) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            boolean invoke;
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    Resource<ConnectionInfo> value = getWifiState().getValue();
                    // Although named ssid, this is filled from the connection's getIp value.
                    String ssid = null;
                    if (value != null) {
                        ConnectionInfo data = value.getData();
                        if (data != null) {
                            ssid = data.getIp();
                        }
                    }
                    // A missing state, a Resource without data, or an empty address all end here
                    // with false, and the service is never called.
                    if (ssid == null || ssid.length() == 0) {
                        callback.invoke(false);
                        break;
                    } else {
                        // The subscriber captures this list. Each found item is appended, and a
                        // fresh copy is posted, so observers never hold the list being changed.
                        // postValue allows the subscriber to be called off the main thread.
                        final List<ParcelableStringPair> results = new ArrayList<>();
                        NetworkCheck service = repository.getService();
                        Consumer<ParcelableStringPair> subscriber =
                                new Consumer<ParcelableStringPair>() {
                                    @Override
                                    public final void accept(ParcelableStringPair item) {
                                        Log.i(StringDecoder.decode(new byte[]{}, 123),
                                                StringDecoder2.decode(new byte[]{}, 154) + item);
                                        results.add(item);
                                        getDevices().postValue(new ArrayList<>(results));
                                    }
                                };
                        // Set before the call so that if the service suspends, resumption enters
                        // case 1 instead of repeating the setup.
                        label = 1;
                        Object scanResult = service.scanWifiDevice(ssid, subscriber, this);
                        // On suspension the marker is returned, and the service later resumes this
                        // object with its Boolean result.
                        if (scanResult == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        // The call finished without suspending, so its return value is the Boolean
                        // result itself. For example, an immediate true leads to callback(true).
                        invoke = (Boolean) scanResult;
                        callback.invoke(invoke);
                        break;
                    }
                case 1:
                    // Rethrows a failed scan, so the callback is not invoked when the service
                    // failed.
                    ResultKt.throwOnFailure($result);
                    invoke = (Boolean) $result;
                    callback.invoke(invoke);
                    return Unit.INSTANCE;
                default:
                    // Any other label means this continuation was resumed when it had no pending
                    // step.
                    throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 172));
            }
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {

    }


}

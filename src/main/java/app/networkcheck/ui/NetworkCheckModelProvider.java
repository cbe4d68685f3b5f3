package app.networkcheck.ui;

import app.data.model.ParcelableStringPair;
import app.scenes.adapter.WifiDeviceAdapter;
import app.widget.adapter.CheckItemAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Creates the device list adapter with its item binder registered.
public final class NetworkCheckModelProvider extends Lambda<CheckItemAdapter> implements Function0<CheckItemAdapter> {
    public static final NetworkCheckModelProvider INSTANCE = new NetworkCheckModelProvider();

    public NetworkCheckModelProvider() {
        super(0);
    }

    @Override
    public final CheckItemAdapter invoke() {
        CheckItemAdapter checkItemAdapter = new CheckItemAdapter(null, 0, null, 7, null);
        checkItemAdapter.register(Reflection.getOrCreateKotlinClass(ParcelableStringPair.class), new WifiDeviceAdapter());
        return checkItemAdapter;
    }
}

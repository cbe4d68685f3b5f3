/*
 * Builds the multi-type adapter for the network check device list, with ParcelableStringPair items
 * rendered by WifiDeviceAdapter; the fragment uses it through its lazy adapter field.
 */
package app.networkcheck.ui;

import app.data.model.ParcelableStringPair;
import app.scenes.adapter.WifiDeviceAdapter;
import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the device list adapter with its item binder registered.
public final class NetworkCheckModelProvider extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {
    /**
     * A single stateless instance; each invoke still returns a new adapter.
     */
    public static final NetworkCheckModelProvider INSTANCE = new NetworkCheckModelProvider();

    public NetworkCheckModelProvider() {
        super(0);
    }

    @Override
    public final MultiTypeAdapter invoke() {
        MultiTypeAdapter checkItemAdapter = new MultiTypeAdapter();
        // Registration must happen before items are set; otherwise the adapter has no binder for
        // ParcelableStringPair.
        checkItemAdapter.register(ParcelableStringPair.class, new WifiDeviceAdapter());
        return checkItemAdapter;
    }
}

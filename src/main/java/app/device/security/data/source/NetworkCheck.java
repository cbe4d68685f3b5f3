/*
 * scanWifiDevice takes an IP string and a consumer of ParcelableStringPair values, and completes
 * with a Boolean.
 */
package app.device.security.data.source;

import androidx.core.util.Consumer;

import app.data.model.ParcelableStringPair;
import kotlin.coroutines.Continuation;

public interface NetworkCheck {
    Object scanWifiDevice(String ip, Consumer<ParcelableStringPair> stringPair, Continuation<? super Boolean> continuation);
}

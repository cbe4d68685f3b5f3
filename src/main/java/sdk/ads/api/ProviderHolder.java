/*
 * Holds a process-wide AdSdkApi slot that a caller can fill only while it is empty.
 */
package sdk.ads.api;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;

public final class ProviderHolder {

    public static final ProviderHolder INSTANCE = new ProviderHolder();

    public static final AtomicReference<AdSdkApi> provider = new AtomicReference<>();

    public final boolean trySetProvider(AdSdkApi adSdkApi) {

        Intrinsics.checkNotNullParameter(adSdkApi, StringDecoder.decode(new byte[] {}, 117));

        // The atomic compare-and-set means the first successful caller wins, and later calls leave
        // the stored provider in place and return false.
        return provider.compareAndSet(null, adSdkApi);
    }
}

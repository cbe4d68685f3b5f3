/*
 * Provides an ad id string taken from AdRegistry. loadValue asks the registry through a callback,
 * stores the reported code as text and hands it to the caller, while getValue returns the last
 * stored value.
 */
package app.ad.result;

import app.adsdk.core.impl.id.AdRegistry;
import sdk.ads.api.ValueProvider;
import app.logging.Logger;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.core.module.callback.Callback2;

public final class AdIdProvider implements ValueProvider {
    /**
     * Stays empty until the first load completes.
     */
    public String adId = "";

    public static final String access$getAdId$p(AdIdProvider provider) {
        return provider.adId;
    }

    public static final void access$setAdId$p(AdIdProvider provider, String adId) {
        provider.adId = adId;
    }

    @Override
    public String getValue() {
        return this.adId;
    }

    @Override
    public void loadValue(final Callback2<String> result) {
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(new byte[]{}, 90));
        Logger.log(StringDecoder.decode(new byte[]{}, 196));
        AdRegistry.getInstance().requestId(new AdRegistry.IdCallback() {
            @Override
            public final void onResult(int code) {
                Logger.log(ByteStringDecoder.decode(new byte[]{}, 245) + code);
                // -1 stands for no id
                AdIdProvider.access$setAdId$p(AdIdProvider.this, code == -1 ? "" : String.valueOf(code));
                // The value is stored before the callback runs, so a getValue call made from
                // inside the callback already sees it.
                result.onResult(AdIdProvider.access$getAdId$p(AdIdProvider.this));
            }
        });
    }
}

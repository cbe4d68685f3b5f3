package app.ad.result;

import app.adsdk.core.impl.id.AdRegistry;
import sdk.ads.api.ValueProvider;
import app.logging.core.impl.print.android.LogPrinter;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import support.async.core.callback.ValueCallback;

public final class AdIdProvider implements ValueProvider {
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
    public void loadValue(final ValueCallback<String> result) {
        Intrinsics.O0OO00(result, StringDecoder.decode(new byte[]{}, 90));
        LogPrinter.log(StringDecoder.decode(new byte[]{}, 196));
        AdRegistry.getInstance().requestId(new AdRegistry.IdCallback() {
            @Override
            public final void onResult(int code) {
                LogPrinter.log(ByteStringDecoder.decode(new byte[]{}, 245) + code);
                // -1 stands for no id
                AdIdProvider.access$setAdId$p(AdIdProvider.this, code == -1 ? "" : String.valueOf(code));
                result.onValue(AdIdProvider.access$getAdId$p(AdIdProvider.this));
            }
        });
    }
}

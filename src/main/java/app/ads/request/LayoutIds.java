/*
 * Supplies the channel string of an ApiConfig as an injection provider.
 */
package app.ads.request;

import app.strings.StringDecoder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LayoutIds implements Provider {

    public final ApiConfig framework_idProvider;

    public LayoutIds(ApiConfig screenModule) {
        framework_idProvider = screenModule;
    }

    @Override
    public String get() {
        return contextText(framework_idProvider);
    }

    public static LayoutIds create(ApiConfig screenModule) {
        return new LayoutIds(screenModule);
    }

    /**
     * Reads getChannel on every call, and a null channel makes checkNotNull throw
     * NullPointerException instead of returning null.
     */
    public static String contextText(ApiConfig screenModule) { return Preconditions.checkNotNull(screenModule.getChannel(), StringDecoder.decode(new byte[]{}, 130)); }

}

package app.ads.request;

import app.strings.StringDecoder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LayoutIds implements Provider {

    public final ScreenModule framework_idProvider;

    public LayoutIds(ScreenModule screenModule) {
        framework_idProvider = screenModule;
    }

    @Override
    public String get() {
        return contextText(framework_idProvider);
    }

    public static LayoutIds create(ScreenModule screenModule) {
        return new LayoutIds(screenModule);
    }

    public static String contextText(ScreenModule screenModule) { return Preconditions.checkNotNull(screenModule.getText(), StringDecoder.decode(new byte[]{}, 130)); }

}

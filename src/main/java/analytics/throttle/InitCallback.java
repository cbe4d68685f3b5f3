/*
 * Bridges the provider's user-info callback registered in AppProxy.setupScheduler: on arrival it
 * logs the info, runs the splash decision, which may start loading, and then runs the wrapped
 * Runnable.
 */
package analytics.throttle;

import app.strings.StringDecoder;
import app.sdk.core.api.IAppProvider;

/**
 * Runs the splash check and the given callback once user info arrives.
 */
public final class InitCallback implements IAppProvider.UserInfoCallback {
    public final Runnable callback;

    public InitCallback(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onAppInfo(IAppProvider.UserInfo appInfo) {
        AppProxy appProxy = AppProxy.INSTANCE;
        appProxy.getEventLogger()
                .info(StringDecoder.decode(new byte[]{}, 225) + appInfo);
        appProxy.showSplashAd();
        callback.run();
    }
}

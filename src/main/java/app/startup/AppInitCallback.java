/*
 * Startup callback that, when the application is created, subscribes a shared observer to the
 * loading flow and sets request retry limits: retry count 1 and at most 3 attempts. Each true
 * value emitted by the flow starts the bootstrap controller, and false values do nothing. The
 * remaining lifecycle hooks are empty, and getPriority reports Integer.MAX_VALUE.
 */
package app.startup;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import androidx.lifecycle.Observer;

import analytics.throttle.AppProxy;
import app.bootstrap.AppBootstrap;
import app.ui.fragment.provider.RequestConfig;

import app.strings.codec.ByteStringDecoder;

/**
 * desc   : App 启动
 */
public final class AppInitCallback implements IAppCallback {

    static {
        // The result is unused; the call is kept for the decoder's side effects.
        ByteStringDecoder.decode(new byte[]{}, 12);
    }

    @Override
    public void onCreate(Application application) {

        // observeForever attaches without a lifecycle owner, so INSTANCE keeps receiving values
        // until it is removed; this class never removes it.
        AppProxy.INSTANCE.getLoadingFlow().observeForever(BooleanCallback.INSTANCE);

        RequestConfig.Companion companion = RequestConfig.companion;

        companion.getInstance().setRetryCount(1);
        companion.getInstance().setMaxAttempts(3);
    }

    @Override
    public void attachBaseContext(Application application, Context context) {
    }

    @Override
    public void onLowMemory(Application application) {
    }

    @Override
    public void onTrimMemory(Application application, int type) {
    }

    @Override
    public int getPriority() {
        // This is the largest possible int, so no other callback can report a higher priority.
        return Integer.MAX_VALUE;
    }

    @Override
    public void onTerminate(Application application) {
    }

    public static final class BooleanCallback<T> implements Observer<Boolean> {

        /**
         * Shared, stateless observer instance that is passed to observeForever.
         */
        public static final BooleanCallback INSTANCE = new BooleanCallback<>();

        @Override
        public final void onChanged(Boolean it) {

            // start is called on every true value, so repeated true emissions call it again each
            // time.
            if (it) {
                AppBootstrap.companion.getController().start();
            }
        }
    }


    public static final class AppInitHolder {
    }

}

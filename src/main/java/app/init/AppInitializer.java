package app.init;

import android.app.Application;
import android.content.Context;

import app.window.LockScreenActivityCallbacks;
import app.config2.RouteHolder;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import com.dn.vi.app.base.app.callback.IAppCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AppInitializer implements IAppCallback {
    @Override
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, 14));
        application.registerActivityLifecycleCallbacks(new LockScreenActivityCallbacks());
        RouteHolder.INSTANCE.getInstance().setCallback(new StartupListener());
        RouteHolder.INSTANCE.getInstance().setExtras(new PrivacyListener());
    }

    @Override
    public void attachBaseContext(Application application, Context context) {
        Intrinsics.checkNotNullParameter(application, StringDecoder2.decode(new byte[]{}, 157));
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 206));
    }

    @Override
    public void onTrimMemory(Application application, int level) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, 10));
    }

    @Override
    public void onLowMemory(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, 234));
    }

    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder2.decode(new byte[]{}, 80));
    }

    @Override
    public int getPriority() {
        return Integer.MAX_VALUE;/*最高优先级*/
    }
}

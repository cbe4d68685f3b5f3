/*
 * Application lifecycle hook whose only real work is in onCreate, where it seeds the shared
 * ConfigStore instance with four key/value entries. The other callbacks only run the Kotlin null
 * check on their arguments, which throws if one is null. getPriority reports a constant 0.
 */
package app.callback;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import app.ui.config2.ConfigStore;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

public final class AppCallbackImpl implements IAppCallback {
    @Override // com.dn.vi.app.base.app.callback.IAppCallback
    public void onLowMemory(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[0], 67));
    }

    @Override // com.dn.vi.app.base.app.callback.IAppCallback
    public int getPriority() {
        // The value is constant, so this callback's rank never changes at runtime.
        return 0;
    }

    @Override // com.dn.vi.app.base.app.callback.IAppCallback
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder2.decode(new byte[0], 217));
        // Each putEntry result is used for the next call, so the four entries are written in the
        // order shown; the keys and values come from byte-array decoding and cannot be read here.
        ConfigStore.companion.getInstance().putEntry(StringDecoder.decode(new byte[0], 97), StringDecoder2.decode(new byte[0], 114)).putEntry(StringDecoder2.decode(new byte[0], 184), StringDecoder2.decode(new byte[0], 128)).putEntry(StringDecoder.decode(new byte[0], 181), StringDecoder2.decode(new byte[0], 130)).putEntry(StringDecoder.decode(new byte[0], 142), StringDecoder2.decode(new byte[0], 17));
    }

    @Override // com.dn.vi.app.base.app.callback.IAppCallback
    public void attachBaseContext(Application application, Context context) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[0], 120));
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[0], 38));
    }

    @Override // com.dn.vi.app.base.app.callback.IAppCallback
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder2.decode(new byte[0], 223));
    }

    @Override // com.dn.vi.app.base.app.callback.IAppCallback
    public void onTrimMemory(Application application, int i) {
        Intrinsics.checkNotNullParameter(application, StringDecoder2.decode(new byte[0], 2));
    }
}

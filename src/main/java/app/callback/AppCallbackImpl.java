package app.callback;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import app.ui.config2.ConfigStore;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public final class AppCallbackImpl implements IAppCallback {
    @Override // com.dn.vi.app.base.app.callback.IAppCallback
    public void O0OO(Application application) {
        o00O0oo0_2.O0OO00(application, StringDecoder.decode(new byte[0], 67));
    }

    @Override // com.dn.vi.app.base.app.callback.IAppCallback
    public int getPriority() {
        return 0;
    }

    @Override // com.dn.vi.app.base.app.callback.IAppCallback
    public void o000o000(Application application) {
        o00O0oo0_2.O0OO00(application, StringDecoder2.decode(new byte[0], 217));
        ConfigStore.companion.getInstance().putEntry(StringDecoder.decode(new byte[0], 97), StringDecoder2.decode(new byte[0], 114)).putEntry(StringDecoder2.decode(new byte[0], 184), StringDecoder2.decode(new byte[0], 128)).putEntry(StringDecoder.decode(new byte[0], 181), StringDecoder2.decode(new byte[0], 130)).putEntry(StringDecoder.decode(new byte[0], 142), StringDecoder2.decode(new byte[0], 17));
    }

    @Override // com.dn.vi.app.base.app.callback.IAppCallback
    public void oO0O0ooO(Application application, Context context) {
        o00O0oo0_2.O0OO00(application, StringDecoder.decode(new byte[0], 120));
        o00O0oo0_2.O0OO00(context, StringDecoder2.decode(new byte[0], 38));
    }

    @Override // com.dn.vi.app.base.app.callback.IAppCallback
    public void oO0OOooO(Application application) {
        o00O0oo0_2.O0OO00(application, StringDecoder2.decode(new byte[0], 223));
    }

    @Override // com.dn.vi.app.base.app.callback.IAppCallback
    public void oO0oOOo0(Application application, int i) {
        o00O0oo0_2.O0OO00(application, StringDecoder2.decode(new byte[0], 2));
    }
}

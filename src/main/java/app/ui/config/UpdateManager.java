package app.ui.config;

import O0OO00.O0oOOO.O0OO00_2;
import O0OO00.O0oOOO.OO0Oo;
import O0OO00.O0oOOO.o0O0Oo0O_2;
import O0OO00.O0oOOO.oOO0o0OO_2;

import android.content.Context;

import com.mc.cpyr.lib_common.http.NetworkUpdate;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import core.base.AppContextHolder;

import java.util.concurrent.TimeUnit;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

/**
 * 调度 NetworkUpdate 后台任务
 *
 */
public final class UpdateManager {

    public static volatile boolean enabled = true;

    public static final UpdateManager instance = new UpdateManager();

    public final void setEnabled(boolean t) {
        enabled = t;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public static final void checkUpdate(long delay) {

        OO0Oo.oO0O0ooO builder = new oOO0o0OO_2.oO0O0ooO(NetworkUpdate.class);

        if ( delay > 0 ) {
            builder.o0o0000o(delay, TimeUnit.SECONDS);
        }

        builder.oO0O0ooO(StringDecoder.decode(new byte[]{}, 2));

        OO0Oo request = ((oOO0o0OO_2.oO0O0ooO) builder).o000o000();

        o00O0oo0_2.oO0oOOo0(request, ByteStringDecoder.decode(new byte[]{}, 128));

        o0O0Oo0O_2.O0OO00(instance.getContext()).oO0OOooO(
                StringDecoder.decode(new byte[]{}, 167),
                O0OO00_2.REPLACE, (oOO0o0OO_2) request);
    }

    private final Context getContext() {
        return AppContextHolder.INSTANCE.getContext();
    }
}

package app.bravara;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.callback2.Interceptor2;
import app.cache.MmkvStore;
import app.widget.speed.SpeedWidgetHelper;
import app.log2.DateUtils;
import app.util.text.codec.strings.StringDecoder;

import app.main.MainActivity;

import o0oOOOoo.oO0O0ooO.o0o0O0O;
import o0oOOOoo.oO0O0ooO.oO0oOOo0_2;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public final class BravaRaDirector implements Interceptor2 {

    @Override
    public int onPreNavigate(Context context, Intent intent) {
        o00O0oo0_2.O0OO00(context, StringDecoder.decode(
                new byte[]{}, 125));

        // Nothing to do if the widget is already added or the stored time is today.
        if (SpeedWidgetHelper.INSTANCE.isWidgetAdded(context)) {
            return 1;
        }

        long lastTime = MmkvStore.Companion.getInstance().getThirdLong();
        if (DateUtils.INSTANCE.isToday(lastTime)) {
            return 1;
        }

        // Launches DelayedWidgetUpdate with the default context and start mode.
        oO0oOOo0_2.oO0OOooO(o0o0O0O.O0OO00, null, null,
                new DelayedWidgetUpdate(context, null), 3, null);
        return 0;
    }

    @Override
    public int onPostNavigate(Context context, Intent intent) {
        o00O0oo0_2.O0OO00(context, StringDecoder.decode(
                new byte[]{}, 210));

        Intent mainIntent = new Intent(context, MainActivity.class);
        Uri data = intent == null ? null : intent.getData();
        if (data != null) {
            mainIntent.setData(data);
        }
        context.startActivity(mainIntent);
        return 0;
    }
}

/*
 * Navigation hook that, before navigating, may schedule a once-a-day prompt to pin the speed
 * widget, and after navigating opens MainActivity with the incoming intent's data URI.
 * onPreNavigate skips scheduling when the widget is already added or when the timestamp stored in
 * MmkvStore falls on today. Otherwise it launches DelayedWidgetUpdate, which writes that timestamp
 * later.
 */
package app.bravara;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.callback2.Interceptor2;
import app.cache.MmkvStore;
import app.widget.speed.SpeedWidgetHelper;
import app.log2.DateUtils;
import app.strings.StringDecoder;

import app.main.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class BravaRaDirector implements Interceptor2 {

    @Override
    public int onPreNavigate(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(
                new byte[]{}, 125));

        // Nothing to do if the widget is already added or the stored time is today.
        if (SpeedWidgetHelper.INSTANCE.isWidgetAdded(context)) {
            return 1;
        }

        // This reads the timestamp that DelayedWidgetUpdate stores after its delay. Calls made
        // before that write lands still see the old value and can launch again.
        long lastTime = MmkvStore.Companion.getInstance().getSecondLong();
        if (DateUtils.INSTANCE.isToday(lastTime)) {
            return 1;
        }

        // Launches DelayedWidgetUpdate with the default context and start mode.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DelayedWidgetUpdate(context, null));
        // Returns 0 once the update is scheduled, versus 1 on either skip path.
        return 0;
    }

    @Override
    public int onPostNavigate(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(
                new byte[]{}, 210));

        Intent mainIntent = new Intent(context, MainActivity.class);
        // A null intent, or one without data, gives a plain MainActivity launch.
        Uri data = intent == null ? null : intent.getData();
        if (data != null) {
            mainIntent.setData(data);
        }
        context.startActivity(mainIntent);
        return 0;
    }
}

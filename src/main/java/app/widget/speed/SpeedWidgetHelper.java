/*
 * Drives a home-screen network speed widget: it checks whether the widget is placed, asks the
 * launcher to pin one, and fills every placed instance with the speed, size and progress derived
 * from one byte count. The widget lookups run only on API 26 and above; on older releases they
 * report no widget and do nothing. startUpdatesIfPinned hands off to SpeedWidgetScheduler, which
 * must be enabled before its enqueue call does anything. Failures from the widget service are
 * caught and printed, so callers get false, null or no change instead of an exception.
 */
package app.widget.speed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import widgets.speed.provider.SpeedWidgetProvider;

import net.kandroidlua.fectspower.exy.rql.R;

import analytics.throttle.EventDispatcher;
import app.logging.Logger;
import app.device.identity.TrafficMonitor;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import app.receiver.ActionReceiver;

public final class SpeedWidgetHelper {

    public final static SpeedWidgetHelper INSTANCE = new SpeedWidgetHelper();

    static {
        // Decoded at class load; the result is not kept.
        StringDecoder.decode(new byte[]{}, 179);
    }

    public final AppWidgetManager getAppWidgetManager(Context context) {
        // Each caller in this class reaches this only behind an API 26 check, which also satisfies
        // the class-based getSystemService overload.
        Object manager = context.getSystemService(AppWidgetManager.class);
        return (AppWidgetManager)manager;
    }

    public final boolean hasPinnedWidget(AppWidgetManager manager, ComponentName provider) {
        boolean hasWidget = false;

        try {
            int[] ids = manager.getAppWidgetIds(provider);
            // A null or empty id array both count as no widget; an exception from the service also
            // leaves false.
            hasWidget = ids != null && ids.length != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hasWidget;
    }

    public final boolean isWidgetAdded(Context context) {
        boolean v = false;
        // Below API 26 this returns false without asking the widget service.
        if (Build.VERSION.SDK_INT >= 26) {
            AppWidgetManager manager = getAppWidgetManager(context);
            ComponentName provider = new ComponentName(context, SpeedWidgetProvider.class);
            v = hasPinnedWidget(manager, provider);
        }
        return v;
    }

    public final boolean startUpdatesIfPinned(Context context) {
        boolean ok = true;

        if (!isWidgetAdded(context)) {
            return false;
        }

        // The flag must be set before enqueue, because enqueue returns at once while it is false;
        // a delay of 0 queues an immediate refresh.
        SpeedWidgetScheduler.INSTANCE.setEnabled(ok);
        SpeedWidgetScheduler.enqueue(context, 0L);
        return ok;
    }

    public final void requestPinWidget(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            AppWidgetManager manager = getAppWidgetManager(context);
            ComponentName provider = new ComponentName(context, SpeedWidgetProvider.class);
            // When an instance is already placed, only a decoded tag and message are logged and no
            // pin request is made.
            if (hasPinnedWidget(manager, provider)) {
                String tag = ByteStringDecoder.decode(new byte[]{}, 22);

                String message = StringDecoder.decode(new byte[]{}, 131);
                Logger.log(tag, message);
                return;
            }

            try {
                Intent intent = new Intent();
                String action = ByteStringDecoder.decode(new byte[]{}, 185);
                intent.setAction(action);
                intent.setClass(context, ActionReceiver.class);
                // The callback broadcast goes to ActionReceiver with request code 12039, kept
                // apart from the code 0 used by the click intents below.
                PendingIntent callback = PendingIntent.getBroadcast(context, 12039, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                boolean success = manager.requestPinAppWidget(provider, null, callback);
                // The two analytics events are logged only when the launcher accepted the request;
                // the result line below is logged either way, with the boolean appended to the
                // message.
                if (success) {
                    EventDispatcher eventDispatcher = EventDispatcher.INSTANCE;
                    String firstEvent = StringDecoder.decode(new byte[]{}, 128);
                    eventDispatcher.log(firstEvent);
                    String secondEvent = ByteStringDecoder.decode(new byte[]{}, 132);
                    eventDispatcher.log(secondEvent);
                }

                String tag = ByteStringDecoder.decode(new byte[]{}, 192);
                String message = ByteStringDecoder.decode(new byte[]{}, 162);
                Logger.log(tag, message + success);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final PendingIntent createActionIntent(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setClass(context, ActionReceiver.class);
        // Every action shares request code 0, but the intents differ by action, so the pause and
        // navigate buttons get separate PendingIntents rather than one overwriting the other.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return broadcast;
    }

    public final RemoteViews buildRemoteViews(Context context, long snapshotBytes) {
        try {
            RemoteViews v = new RemoteViews(context.getPackageName(), R.layout.pb9);

            TrafficMonitor monitor = TrafficMonitor.INSTANCE;
            String speed = monitor.formatSpeed(snapshotBytes);
            String size = monitor.formatSize(snapshotBytes);
            // The label joins the two formatted values with one space, as speed then size.
            String text = ((speed + " ") + size);
            v.setTextViewText(R.id.jtj, text);

            int progress = monitor.getProgressPercent(snapshotBytes);

            // The bar's maximum is 100, so the percent from getProgressPercent is drawn as given,
            // with indeterminate mode off.
            v.setProgressBar(R.id.q2j, 100, progress, false);
            ActionReceiver.Companion companion = ActionReceiver.companion;
            PendingIntent pause = createActionIntent(context, companion.getPauseAction());
            v.setOnClickPendingIntent(R.id.i7u, pause);
            PendingIntent nav = createActionIntent(context, companion.getNavigateAction());
            v.setOnClickPendingIntent(R.id.j44, nav);
            return v;
        } catch (Exception e) {
            e.printStackTrace();
            // Callers receive null here instead of an exception.
            return null;
        }
    }

    public final void updateWidgets(Context context, long snapshotBytes) {
        if (Build.VERSION.SDK_INT >= 26) {
            AppWidgetManager manager = getAppWidgetManager(context);
            ComponentName provider = new ComponentName(context, SpeedWidgetProvider.class);

            try {
                int[] ids = manager.getAppWidgetIds(provider);
                // A null id array ends the update; an empty one skips the loop.
                if (ids == null) {
                    return;
                }
                int count = ids.length;

                int i;
                for(i = 0; i < count; ++i) {
                    int id = ids[i];
                    // A fresh RemoteViews is built for each id, all from the same byte count.
                    RemoteViews views = INSTANCE.buildRemoteViews(context, snapshotBytes);
                    manager.updateAppWidget(id, views);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

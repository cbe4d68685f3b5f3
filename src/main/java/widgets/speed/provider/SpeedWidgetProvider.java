/*
 * Home-screen widget provider that asks the speed widget helper to start updates on each update
 * broadcast and turns the scheduler off when the widget goes away.
 */
package widgets.speed.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import app.widget.speed.SpeedWidgetHelper;
import app.widget.speed.SpeedWidgetScheduler;

public final class SpeedWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Runs for every update broadcast, whatever ids it carries; the helper decides from its
        // own checks whether to start.
        SpeedWidgetHelper.INSTANCE.startUpdatesIfPinned(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // The system sends onDisabled only when the last instance of this widget is removed.
        SpeedWidgetScheduler.INSTANCE.setEnabled(false);
    }
}

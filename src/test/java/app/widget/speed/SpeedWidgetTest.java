/*
 * Checks that the speed widget helper schedules its unique work only once a widget instance
 * exists, and that disabling the provider switches the scheduler off. The test uses the shared
 * helper singleton and the static scheduler flag, so the order matters: the first start attempt
 * must run before any widget is created.
 */
package app.widget.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.strings.codec.ByteStringDecoder;
import net.kandroidlua.fectspower.exy.rql.R;
import widgets.speed.provider.SpeedWidgetProvider;

@RunWith(RobolectricTestRunner.class)
public class SpeedWidgetTest {

    @Test
    public void aPlacedWidgetSchedulesItsUpdates() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no widget placed yet, the start attempt must report false.
        assertFalse(SpeedWidgetHelper.INSTANCE.startUpdatesIfPinned(context));
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Registers one widget instance for the provider with the shadow manager, so the helper
        // now sees a placed widget.
        shadowOf(manager).createWidget(SpeedWidgetProvider.class, R.layout.pb9);
        assertTrue(SpeedWidgetHelper.INSTANCE.isWidgetAdded(context));
        List<WorkInfo> work = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork(ByteStringDecoder.decode(new byte[]{}, 17)).get();
        assertEquals(1, work.size());
        SpeedWidgetHelper.INSTANCE.updateWidgets(context, 2048L);
        // onDisabled is called directly, as the system does when the last widget instance goes
        // away, and it must clear the scheduler's static flag.
        new SpeedWidgetProvider().onDisabled(context);
        assertFalse(SpeedWidgetScheduler.enabled);
    }
}

/*
 * Tests BravaRaDirector's navigation hooks on a bare host activity. onPostNavigate starts
 * MainActivity carrying the link from the given intent. onPreNavigate returns 0 while the
 * once-a-day widget prompt may run, and 1 once MmkvStore holds a prompt time from today.
 */
package app.bravara;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cache.MmkvStore;
import app.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BravaRaDirectorTest {

    @Test
    public void afterNavigationStartsMainActivityWithTheLinkData() {
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        Uri link = Uri.parse("app://open/page");
        Intent intent = new Intent().setData(link);

        new BravaRaDirector().onPostNavigate(host, intent);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(link, started.getData());
    }

    @Test
    public void theWidgetPromptIsMadeAtMostOnceADay() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        BravaRaDirector director = new BravaRaDirector();
        // Zeroing the stored time makes the first call count as the first one of the day.
        MmkvStore.Companion.getInstance().setSecondLong(0L);

        // the first navigation of the day starts the prompt, which stores its time after 2 s
        assertEquals(0, director.onPreNavigate(host, new Intent()));
        Thread.sleep(2500);
        int later = director.onPreNavigate(host, new Intent());
        // The time is stored in the background, so the check is retried every 250 ms, for up to 10
        // s more, before asserting 1.
        for (int i = 0; i < 40 && later == 0; i++) {
            Thread.sleep(250);
            later = director.onPreNavigate(host, new Intent());
        }

        assertEquals(1, later);
    }
}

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
}

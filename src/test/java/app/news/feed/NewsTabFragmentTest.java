/*
 * Robolectric tests for NewsTabFragment and SolveVikManager's content SDK start-up. resetSdk
 * zeroes the retry count and DPSdk's init counter before each test, because both are static and
 * would otherwise carry over from one test to the next.
 */
package app.news.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.PlaceholderWidget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.main.feature.news.R;
import app.solvevik.ui.SolveVikManager;

@RunWith(RobolectricTestRunner.class)
public class NewsTabFragmentTest {

    @Before
    public void resetSdk() {
        SolveVikManager.initRetryCount.set(0);
        DPSdk.initCalls = 0;
    }

    @Test
    public void newsTabInitsTheContentSdkThenShowsItsOneTabNewsWidget() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Adding the fragment starts the SDK init at once, which shows in initCalls.
        NewsTabFragment fragment = NewsTabFragment.FACTORY.newInstance(1, "news");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(1, DPSdk.initCalls);

        // Running the main looper completes the init: the state turns true, the progress bar is
        // hidden and the widget page is placed in the container.
        ShadowLooper.idleMainLooper();
        assertTrue(SolveVikManager.INSTANCE.getInitState().getValue());
        assertEquals(View.GONE, fragment.requireBinding().progressBar.getVisibility());
        Fragment widget = fragment.getChildFragmentManager().findFragmentById(R.id.container_layout);
        assertTrue(widget instanceof PlaceholderWidget.Page);
    }

    @Test
    public void sdkInitStopsAfterThreeTries() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Four calls but only three inits: the retry count stops further tries.
        for (int i = 0; i < 4; i++) {
            SolveVikManager.INSTANCE.init(activity);
        }
        assertEquals(3, DPSdk.initCalls);
    }
}

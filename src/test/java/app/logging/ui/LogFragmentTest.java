/*
 * Robolectric tests that show LogFragment inside a running LockScreenHostActivity and check what
 * its buttons do to the host. Each test builds the host through its lifecycle, adds the fragment
 * to the content view with commitNow, drains the main looper, clicks binding views and then reads
 * the host's finishing state. AppEnvironment.instance's host is global state shared by all tests:
 * the first test installs a NavigationHost that records intents, and tearDown sets it back to null
 * so the second test runs with no navigator.
 */
package app.logging.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.lockscreen.host.LockScreenHostActivity;
import app.modules.reporting.integration.navigation.NavigationHost;
import app.modules.reporting.integration.navigation.Navigator;
import app.platform.base.android.component.host.AppEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogFragmentTest {

    /**
     * Holds the controller so tearDown can destroy the activity; it stays null when a test never
     * starts a host.
     */
    private ActivityController<LockScreenHostActivity> host;

    @After
    public void tearDown() {
        // Cleared first so a recording NavigationHost set by one test cannot reach the next test,
        // which relies on there being none.
        AppEnvironment.instance.setHost(null);
        // the lock screen's pages (the news page among them) watch app-wide state while their host lives
        if (host != null) {
            host.destroy();
        }
    }

    private LockScreenHostActivity startHost() {
        // setup() drives the activity through create, start and resume, so fragment transactions
        // can be committed on it at once.
        host = Robolectric.buildActivity(LockScreenHostActivity.class).setup();
        return host.get();
    }

    private LogFragment show(LockScreenHostActivity activity, boolean enabled) {
        LogFragment fragment = LogFragment.Companion.newInstance(enabled);
        // commitNow attaches the fragment synchronously, so getBinding() can be used as soon as
        // show returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, LogFragment.Companion.getTag()).commitNow();
        // Runs work the fragment posted while attaching, so its views reflect its start state
        // before any assertion.
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    @Test
    public void lockScreenPageOpensTheAppThroughTheHostAndCloses() {
        final List<Intent> opened = new ArrayList<>();
        // The navigator only records each intent, so the test can count how many times the page
        // asked to open the app.
        AppEnvironment.instance.setHost(new NavigationHost() {
            @Override
            public Navigator getNavigator() {
                return new Navigator() {
                    @Override
                    public void navigate(Context context, Intent intent) {
                        opened.add(intent);
                    }
                };
            }
        });
        LockScreenHostActivity activity = startHost();
        LogFragment fragment = show(activity, true);
        // A fragment created with enabled set to true shows its container.
        assertEquals(View.VISIBLE, fragment.getBinding().containerLayout.getVisibility());
        fragment.getBinding().primaryButton.performClick();
        // One click gives exactly one intent through the host, and the host then finishes.
        assertEquals(1, opened.size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutNavigationHostTheOpenButtonStaysAndCloseFinishes() {
        LockScreenHostActivity activity = startHost();
        LogFragment fragment = show(activity, false);
        // With no NavigationHost installed the primary button leaves the host running; only the
        // close button finishes it.
        fragment.getBinding().primaryButton.performClick();
        assertTrue(!activity.isFinishing());
        fragment.getBinding().closeButton.performClick();
        assertTrue(activity.isFinishing());
    }
}

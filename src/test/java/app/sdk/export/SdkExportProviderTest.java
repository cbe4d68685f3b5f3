/*
 * Tests for the exported SDK plugin. The first test resolves the plugin through the router by path
 * and attaches it. It then checks that two stop calls add one service listener and one handler,
 * that the mode controller is started with a mode-0 switcher, and that sendIntent broadcasts the
 * given intent. The second test shuts the layout state down so that a fresh provider stays
 * unstarted after stop. It then drives the session controller's foreground changes into the route
 * callback and the background counter. Both tests read shared singletons, so they compare counts
 * against values taken at the start.
 */
package app.sdk.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.lifecycle.state.AppLifecycle;
import app.config2.Plugin;
import app.engine.info.LayoutIds;
import app.engine.service.HandlerRegistry;
import app.engine.service.ModeController;
import app.engine.service.ServiceManager;
import app.sdk.core.session.manager.RouteCallbacks;
import app.security.root.ModeSwitcher;
import app.security.root.SessionController;

@RunWith(RobolectricTestRunner.class)
public class SdkExportProviderTest {

    @Test
    public void routedPluginRegistersItsHandlersOnceAndSendsIntents() {
        Application app = RuntimeEnvironment.getApplication();
        // The router builds whatever is registered under this path, and the cast fails if that
        // object is not a Plugin.
        Plugin plugin = (Plugin) ARouter.getInstance().build("/export/sdk/d").navigation();
        // These sizes are read before attaching because the singletons may already hold entries
        // from other code, so the asserts below check a growth of one rather than an absolute
        // size.
        int services = ServiceManager.getInstance().listeners.size();
        int handlers = HandlerRegistry.getInstance().handlers.size();

        plugin.onAttach(app);
        assertTrue(plugin.isReady());
        // onStop runs twice, yet each count may grow only by one, so the second call must add no
        // further registration.
        plugin.onStop();
        plugin.onStop();
        assertEquals(services + 1, ServiceManager.getInstance().listeners.size());
        assertEquals(handlers + 1, HandlerRegistry.getInstance().handlers.size());
        assertTrue(ModeController.last.started);
        // The controller keeps its last instance; that instance's listener must be a mode switcher
        // whose mode is still 0.
        assertEquals(0, ((ModeSwitcher) ModeController.last.listener).mode);

        Intent intent = new Intent("app.test.EXPORT");
        plugin.sendIntent(app, intent);
        // Robolectric's shadow application keeps sent broadcasts in order, so the first one
        // recorded must carry this action.
        assertEquals("app.test.EXPORT", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void notBootedRegistersNothingAndBackgroundReachesTheSessionCallback() {
        // With this state shut down first, onStop on a new provider must leave its started flag
        // false.
        LayoutIds.getInstance().shutdown();
        SdkExportProvider provider = new SdkExportProvider();
        provider.onStop();
        assertFalse(provider.started.get());

        // The one-element array lets the lambda store the latest value, because a lambda can only
        // capture effectively final locals.
        final Boolean[] seen = new Boolean[1];
        RouteCallbacks.INSTANCE.setCallback(foreground -> seen[0] = foreground);
        int background = AppLifecycle.getInstance().backgroundCount;
        // Going to the foreground must reach the callback with true and leave the background count
        // as it was; going to the background passes false and adds exactly one.
        new SessionController().onForegroundChanged(true);
        assertEquals(Boolean.TRUE, seen[0]);
        assertEquals(background, AppLifecycle.getInstance().backgroundCount);
        new SessionController().onForegroundChanged(false);
        assertEquals(Boolean.FALSE, seen[0]);
        assertEquals(background + 1, AppLifecycle.getInstance().backgroundCount);
    }
}

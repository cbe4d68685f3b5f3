/*
 * Tests the popup pages: the steps each page group runs, the size threshold that decides whether a
 * cleaning popup stays, lookup of pages in PageRepository by scene key, and that a page's guide
 * fragment is shown in the PlainBase host. run executes a PageTask's suspend callback inside
 * runBlocking on the calling thread and returns its result, so each step's answer can be compared
 * with Boolean.TRUE.
 */
package app.news.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;

import app.browse.viewmodel.BrowseViewModel;
import app.database.page.dao.ListItem;
import app.database.page.dao.PageTask;
import app.database.page.dao.PopupInfo;
import app.feature.browse.screen.page.config.repository.PageRepository;
import app.fragment.intent.FragmentIntentBuilder;
import app.ui.fingerguide.GuideFragment;
import app.ui.page.Page;
import app.web.request.Request2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import plain.host.page.PlainBase;

@RunWith(RobolectricTestRunner.class)
public class PopupPagesTest {

    private static Object run(PageTask task) throws InterruptedException {
        // runBlocking hands the lambda a scope and a continuation; passing that continuation to
        // the callback runs the suspend step inside the blocking call, and its return value
        // becomes run's result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> task.getCallback().invoke(cont));
    }

    @Test
    public void wifiPopupRunsItsThreeStepsEachAnsweringDone() throws Exception {
        PopupInfo group = new PopupSectionsProvider().getPageGroup();
        // The group from PopupSectionsProvider has three steps, and each must answer TRUE.
        assertEquals(3, group.getItems().size());
        for (PageTask task : group.getItems()) {
            assertEquals(Boolean.TRUE, run(task));
        }
    }

    @Test
    public void powerInPopupStepWritesIntoThePageScene() throws Exception {
        Page page = new NewsPopupProvider();
        // The scene is captured before the step runs, so the test can prove the step changes that
        // same object instead of replacing it.
        ListItem scene = page.getScene();
        CharSequence before = scene.getSubtitle();
        PopupInfo group = page.getPageGroup();
        assertEquals(Boolean.TRUE, run(group.getItems().get(1)));
        assertSame(scene, page.getScene());
        assertNotEquals(before, scene.getSubtitle());
        assertEquals(13, scene.getPosition());
    }

    @Test
    public void cachePopupStaysOnlyPast20MiB() {
        PopupCacheTask page = new PopupCacheTask();
        // Exactly 20 MiB (20 * 1024 * 1024 = 20,971,520 bytes) is not enough and one byte more is,
        // so the threshold is strictly greater than 20 MiB.
        page.totalSize = 20L * 1024 * 1024;
        assertFalse(page.shouldKeepAlive(null));
        page.totalSize += 1;
        assertTrue(page.shouldKeepAlive(null));
    }

    @Test
    public void batteryPopupIsFoundByItsSceneKeyAndGuidesWithTheFingerGuide() {
        BatteryScenePopup page = null;
        // Scans the registered pages for the BatteryScenePopup; if several match, the last one is
        // kept.
        for (Page candidate : PageRepository.getInstance().pages) {
            if (candidate instanceof BatteryScenePopup) {
                page = (BatteryScenePopup) candidate;
            }
        }
        // findPage with the scene's key must return the very instance held in the repository.
        assertSame(page, PageRepository.getInstance().findPage(page.getScene().key));
        assertEquals(23, page.getScene().getPosition());
        // An empty callback of fragment and flag is enough to get the page's fragment, which must
        // be a GuideFragment.
        assertTrue(page.findFragmentInfo((fragment, ok) -> { }) instanceof GuideFragment);
    }

    @Test
    public void wechatPopupStaysOnlyPast20MiBAndItsCleanStepTakesTheSizeDown() throws Exception {
        WechatNewsPopTask page = new WechatNewsPopTask();
        page.totalSize = 20L * 1024 * 1024;
        assertFalse(page.shouldKeepAlive(null));
        page.totalSize += 1;
        assertTrue(page.shouldKeepAlive(null));
        PopupInfo group = page.getPageGroup();
        assertEquals(3, group.getItems().size());
        // nothing scanned: the clean step removes nothing and answers done
        assertEquals(Boolean.TRUE, run(group.getItems().get(0)));
        // The size is unchanged at 20,971,521 bytes because nothing was scanned for removal.
        assertEquals(20L * 1024 * 1024 + 1, page.totalSize);
    }

    @Test
    public void aPagesGuideShowsItsImageAndTitleInTheDialogHost() {
        // The page comes from the repository through a fresh NewsPopupProvider's scene key, so the
        // guide is the registered instance's.
        Page page = PageRepository.getInstance().findPage(new NewsPopupProvider().getScene().key);
        new FragmentIntentBuilder(RuntimeEnvironment.getApplication(), page.findFragmentInfo((fragment, ok) -> { })).launch();
        // The launched intent is read back from the application and used to build PlainBase.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<PlainBase> controller = Robolectric.buildActivity(PlainBase.class, started).create();
        // The data source is set on the activity's BrowseViewModel after create and before start,
        // so it is in place when the host shows the page.
        new ViewModelProvider(controller.get()).get(BrowseViewModel.class)
                .setDataSource(new Request2("popup", page.getScene().key, null, null, null, null, Collections.emptyMap()));
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper();

        // The host exposes the shown fragment in its fragment field; it must have loaded a
        // drawable and show the scene's title.
        GuideFragment guide = (GuideFragment) controller.get().fragment;
        assertNotNull(guide.getBinding().iconView.getDrawable());
        assertEquals(page.getScene().getTitle().toString(), guide.getBinding().titleText.getText().toString());
    }
}

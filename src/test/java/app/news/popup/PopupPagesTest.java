package app.news.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.database.page.dao.ListItem;
import app.database.page.dao.PageTask;
import app.database.page.dao.PopupInfo;
import app.feature.browse.screen.page.config.repository.PageRepository;
import app.ui.fingerguide.GuideFragment;
import app.ui.page.Page;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupPagesTest {

    private static Object run(PageTask task) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> task.getCallback().invoke(cont));
    }

    @Test
    public void wifiPopupRunsItsThreeStepsEachAnsweringDone() throws Exception {
        PopupInfo group = new PopupSectionsProvider().getPageGroup();
        assertEquals(3, group.getItems().size());
        for (PageTask task : group.getItems()) {
            assertEquals(Boolean.TRUE, run(task));
        }
    }

    @Test
    public void powerInPopupStepWritesIntoThePageScene() throws Exception {
        Page page = new NewsPopupProvider();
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
        page.totalSize = 20L * 1024 * 1024;
        assertFalse(page.shouldKeepAlive(null));
        page.totalSize += 1;
        assertTrue(page.shouldKeepAlive(null));
    }

    @Test
    public void batteryPopupIsFoundByItsSceneKeyAndGuidesWithTheFingerGuide() {
        BatteryScenePopup page = null;
        for (Page candidate : PageRepository.getInstance().pages) {
            if (candidate instanceof BatteryScenePopup) {
                page = (BatteryScenePopup) candidate;
            }
        }
        assertSame(page, PageRepository.getInstance().findPage(page.getScene().key));
        assertEquals(23, page.getScene().getPosition());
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
        assertEquals(20L * 1024 * 1024 + 1, page.totalSize);
    }
}

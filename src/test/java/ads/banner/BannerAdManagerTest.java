/*
 * Robolectric tests of the banner ad manager's path from position config to shown ad. A position
 * name is looked up in the posted config, and its key picks a cached entry or a per-key load
 * queue. Each result type then reaches the caller's callback in order. Positions are Pair(name,
 * type, key). The config holder, cache, scheduler, filters and the SDK fill table are process-wide
 * singletons shared by all tests. So each test posts its own config, and tests that add filters or
 * fills remove them in a finally block.
 */
package ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.vellafen.apiimpl.ad.AdSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import ad.nativead.cache.NativeAdCache;
import app.ad.model.AdItem;
import app.ads.cache.store.AdCacheManager;
import app.ads.cache.store.TaskRunner;
import app.ads.host.DispatchResult;
import app.ads.host.NativeAdWrapper;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.cache.table.entry.Index;
import app.cache.table.entry.Pair;
import app.core.module.callback.Resource;
import app.net.call.dispatch.control.TaskScheduler;
import app.strings.StringDecoder2;

@RunWith(RobolectricTestRunner.class)
public class BannerAdManagerTest {
    // the ad type the app's position config marks as a native (cached) ad
    static final String NATIVE = StringDecoder2.decode(new byte[]{}, 125);

    /**
     * Replaces the shared config with a successful result listing exactly these positions,
     * discarding whatever an earlier test posted.
     */
    static void postConfig(Pair... positions) {
        RequestConfig.Companion.getInstance().getConfigDataHolder()
                .setValue(Resource.Companion.success(new Index(new ArrayList<>(Arrays.asList(positions)))));
    }

    /**
     * Builds a fresh activity and container on every call. The returned handle goes into
     * session[0] only when an array is passed. The looper is idled so queued dispatch has finished
     * before the recorded result types are returned.
     */
    static List<CacheAction> show(String position, AdSession[] session) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        List<CacheAction> events = new ArrayList<>();
        Object handle = BannerAdManager.COMPANION.get().showInView(position, container, activity, r -> events.add(r.getType()));
        if (session != null) {
            session[0] = (AdSession) handle;
        }
        shadowOf(Looper.getMainLooper()).idle();
        return events;
    }

    @Test
    public void showInViewRunsThroughTheKeyQueueAndTheSdkAnswersNoFill() {
        postConfig(new Pair("splash", "video", "k-splash"));
        List<CacheAction> events = show("splash", null);

        // With no fill for the video position the SDK reports FAILED, and the request then closes
        // with DISMISSED.
        assertEquals(Arrays.asList(CacheAction.FAILED, CacheAction.DISMISSED), events);
        // the per-key queue finished its dispatch and is free for the next request
        assertFalse(TaskScheduler.Companion.getInstance().tasksByKey.get("k-splash").inProgress.get());
    }

    @Test
    public void unknownPositionOrMissingConfigFailsAtOnce() {
        // An error resource stands for config that failed to load, so the show fails with FAILED
        // only.
        RequestConfig.Companion.getInstance().getConfigDataHolder().setValue(Resource.Companion.error(-1, "no ad config"));
        List<CacheAction> noConfig = show("splash", null);
        assertEquals(Arrays.asList(CacheAction.FAILED), noConfig);

        postConfig(new Pair("splash", "video", "k-splash"));
        assertEquals(Arrays.asList(CacheAction.FAILED), show("other", null));
        // An unknown position fails before anything is queued, so no task entry exists under
        // "k-other".
        assertNull(TaskScheduler.Companion.getInstance().tasksByKey.get("k-other"));
    }

    @Test
    public void aCachedAdIsHandedOverWithoutALoadAndTheBestEcpmWins() {
        Pair position = new Pair("feed", NATIVE, "k-feed");
        postConfig(position);
        AdCacheManager cache = AdCacheManager.Companion.get();
        // Two entries under one key, with ecpm 10 and 30; 30 is higher, so best must be the one
        // handed over.
        cache.addEntry("k-feed", new NativeAdWrapper(position, item(10)));
        NativeAdWrapper best = new NativeAdWrapper(position, item(30));
        cache.addEntry("k-feed", best);

        AdSession[] session = new AdSession[1];
        List<CacheAction> events = show("feed", session);

        // The session's dispatcher holds the very wrapper put in the cache, not a new one.
        assertSame(best, session[0].dispatcher.getCall());
        // loaded from the cache; the SDK has no native data for it, so showing it fails; the request is over
        assertEquals(Arrays.asList(CacheAction.COMPLETED, CacheAction.FAILED, CacheAction.DISMISSED), events);
        // Showing does not empty the cache: at least one valid entry remains under the key.
        assertTrue(cache.getValidEntries("k-feed").size() >= 1);
    }

    @Test
    public void aLoadThatLeavesNoAdToHandOverReportsAFailure() {
        List<CacheAction> events = new ArrayList<>();
        // Key "k-none" has no cache entries, so a LOADED result finds nothing to hand over.
        TaskRunner runner = new TaskRunner(new Descriptor("feed", null, null, 0L, 0, 30, null), new Pair("feed", NATIVE, "k-none"),
                r -> events.add(r.getType()));

        // LOADED arrives with an empty message; the only event must be FAILED, with no COMPLETED
        // before it.
        runner.onResult(DispatchResult.LOADED, "");

        assertEquals(Arrays.asList(CacheAction.FAILED), events);
    }

    @Test
    public void aNativeAdsImagesAreCachedWithNoFailureReportedWhileTheyLoad() throws Exception {
        AdItem item = item(60);
        com.vimedia.ad.nat.NativeData data = new com.vimedia.ad.nat.NativeData();
        // Two real 4x4 PNG files in the app cache dir serve as the fill's image paths.
        for (String name : new String[]{"one.png", "two.png"}) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            data.mImageList.add(file.getPath());
        }
        // Registers the data as the SDK fill for this item, so loadAd finds images to cache.
        app.ad.model.AdSdk.getInstance().filled.put(item, data);

        NativeAdCache.getInstance().loadAd(item);
        // Image loading finishes asynchronously. This polls every 10 ms for up to 1000 rounds,
        // about 10 seconds, idling the main looper each time so posted results land.
        for (int i = 0; i < 1000 && !NativeAdCache.getInstance().bitmapCache.containsKey(item); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, NativeAdCache.getInstance().bitmapCache.get(item).size());
        // While its images load, the item is never marked LOADFAIL.
        assertNotEquals(AdItem.AdState.LOADFAIL, item.state);
    }

    @Test
    public void filteredRequestsAreCancelled() {
        postConfig(new Pair("splash", "video", "k-splash"));
        // The filter matches on the position name, so this request must end with ABORTED only.
        RequestConfig.Companion.getInstance().addFilter(p -> "splash".equals(p.getName()));
        try {
            assertEquals(Arrays.asList(CacheAction.ABORTED), show("splash", null));
        } finally {
            // Filters sit on the shared config singleton; clearing them keeps later tests
            // unfiltered.
            RequestConfig.Companion.getInstance().getFilters().clear();
        }
    }

    @Test
    public void aFilledNativeAdIsShownInItsTemplateInsideTheSlot() {
        Pair position = new Pair("feed", NATIVE, "k-native");
        postConfig(position);
        AdItem item = item(50);
        com.vimedia.ad.nat.NativeData data = new com.vimedia.ad.nat.NativeData();
        data.mAdType = app.strings.codec.ByteStringDecoder.decode(new byte[]{}, 62);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        data.mediaView = new android.view.View(activity);
        app.ad.model.AdSdk.getInstance().filled.put(item, data);
        AdCacheManager.Companion.get().addEntry("k-native", new NativeAdWrapper(position, item));
        try {
            FrameLayout container = new FrameLayout(activity);
            // Setting the container as the content view attaches it to the activity's window.
            activity.setContentView(container);
            List<CacheAction> events = new ArrayList<>();
            BannerAdManager.COMPANION.get().showInView("feed", container, activity, r -> events.add(r.getType()));
            shadowOf(Looper.getMainLooper()).idle();

            // COMPLETED must be the first event for a filled, cached native ad.
            assertEquals(CacheAction.COMPLETED, events.get(0));
            assertEquals(1, container.getChildCount());
            // the single-media template holds the SDK's media view inside the slot
            android.view.ViewParent parent = data.mediaView.getParent();
            // Walks up the parents from the media view, so the check holds whatever template
            // layers lie between it and the container.
            while (parent != null && parent != container) {
                parent = parent.getParent();
            }
            assertSame(container, parent);
            // Showing the ad stamps the item with the position name.
            assertEquals("feed", item.getPositionName());
            // a scaling frame still measures before its ad view is in
            com.app.display.core.widget.ScaleFitLayout empty = new com.app.display.core.widget.ScaleFitLayout(activity);
            empty.measure(android.view.View.MeasureSpec.makeMeasureSpec(100, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(50, android.view.View.MeasureSpec.EXACTLY));
            assertEquals(100, empty.getMeasuredWidth());
        } finally {
            // Removes the fill so the shared SDK table is empty for other tests.
            app.ad.model.AdSdk.getInstance().filled.clear();
        }
    }

    /**
     * ecpm and id come from one number, so items made with different values are distinct.
     */
    static AdItem item(int ecpm) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ecpm", String.valueOf(ecpm));
        params.put("id", String.valueOf(ecpm));
        return new AdItem(params);
    }
}

/*
 * Tests the cleanup home behind the "/v_cl/fragment/home" route. It is a HomeFragment with a child
 * CleanupHomeFragment as the scan header and a menu RecyclerView of scene cards. Each test resets
 * the PageStore singleton to page 0 and builds a fresh activity. It then drives the screen by
 * setting the current page or clicking the header button or a menu card, and reads the Intent the
 * Robolectric shadow records. A clicked card's update time must survive a parcel and be read back
 * by a later home. The permission state decides whether the header button starts a scan or starts
 * another activity.
 */
package com.vellafen.vest.blue4cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellafen.vest.blue4cleanup.ui.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cleanup.home.ui.CleanupHomeFragment;
import app.common.data.cache.memory.shared.SharedParams;
import app.data.model.FetchOptions;
import app.data.model.ItemBatch;
import app.data.model.ParcelablePayload;
import app.data.model.ResourceRef;
import app.data.model.UpdateInfo;
import app.scenes.ScenesActivity;
import app.strings.StringDecoder2;
import app.strings.TextDecoder;
import app.strings.codec.ByteStringDecoder;
import app.ui.cache.PageStore;
import common.io.FileRemover;

@RunWith(RobolectricTestRunner.class)
public class CleanupHomeTest {

    /**
     * The menu adapter is set asynchronously, so this polls for up to 10 s of real time, then
     * measures and lays the list out so its rows have view holders to click.
     */
    static HomeFragment show(FragmentActivity activity) throws Exception {
        HomeFragment fragment = (HomeFragment) ARouter.getInstance().build("/v_cl/fragment/home").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView menu = fragment.getBinding().rvCountList;
        for (int i = 0; i < 500 && menu.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);
        return fragment;
    }

    @Test
    public void theRouteShowsTheHeaderAndTheMenuAndAMenuEntryOpensItsScene() throws Exception {
        PageStore.Companion.getInstance().clear();
        // Page 0 leaves the header in its scanning state, as the second test checks.
        PageStore.Companion.getInstance().setCurrentPage(0);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = show(activity);

        assertTrue(fragment.getChildFragmentManager().findFragmentById(net.kandroidlua.fectspower.exy.rql.R.id.content_layout) instanceof CleanupHomeFragment);
        // the menu: a title row, then the eight default scenes
        RecyclerView menu = fragment.getBinding().rvCountList;
        // One title row plus eight cards = 9.
        assertEquals(9, menu.getAdapter().getItemCount());
        assertTrue(fragment.getHeaderAdapter().getItems().get(0) instanceof ResourceRef);
        // The card of type 7 is expected at position 3; the cast fails if the menu order changes.
        FetchOptions entry = (FetchOptions) fragment.getHeaderAdapter().getItems().get(3);
        assertEquals(7, entry.getType());

        // Set beforehand so the assertions below show that the click clears it.
        entry.setPending(true);
        menu.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started activities instead of launching them; getNextStartedActivity
        // returns and removes the oldest.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScenesActivity.class.getName(), intent.getComponent().getClassName());
        // The payload sits under a decoded extra key, and its type matches the clicked card.
        ParcelablePayload payload = intent.getParcelableExtra(StringDecoder2.decode(new byte[]{}, 222));
        assertEquals(7, payload.getType());
        assertFalse(entry.getPending());
        assertTrue(entry.getUpdateTime() > 0);
        // a card put into a parcel comes back with its state
        Parcel parcel = Parcel.obtain();
        // The parcel must be rewound to position 0 after writing, or createFromParcel would start
        // reading after the written data.
        entry.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The FetchOptions card is read back through UpdateInfo.CREATOR; its type and update time
        // must survive the round trip.
        UpdateInfo copy = UpdateInfo.CREATOR.createFromParcel(parcel);
        assertEquals(7, copy.getType());
        assertEquals(entry.getUpdateTime(), copy.getUpdateTime());

        // a new home reads the clicked card back as it was saved
        FetchOptions readBack = null;
        // The saved card may not be readable at once, so up to 100 fresh homes are built 100 ms
        // apart until one shows a type-7 card with the same update time; if none does, readBack
        // stays null or stale and the final assertion fails.
        for (int i = 0; i < 100 && (readBack == null || readBack.getUpdateTime() != entry.getUpdateTime()); i++) {
            Thread.sleep(100);
            HomeFragment again = show(Robolectric.buildActivity(FragmentActivity.class).setup().get());
            for (Object item : again.getHeaderAdapter().getItems()) {
                if (item instanceof FetchOptions && ((FetchOptions) item).getType() == 7) readBack = (FetchOptions) item;
            }
        }
        assertEquals(entry.getUpdateTime(), readBack.getUpdateTime());
    }

    @Test
    public void theHeaderShowsTheScanStateAndItsResultOpensTheJunkScene() throws Exception {
        PageStore.Companion.getInstance().clear();
        PageStore.Companion.getInstance().setCurrentPage(0);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = show(activity);
        CleanupHomeFragment header = (CleanupHomeFragment) fragment.getChildFragmentManager().findFragmentById(net.kandroidlua.fectspower.exy.rql.R.id.content_layout);

        // not scanned yet: the scanning view
        assertEquals(View.VISIBLE, header.getBinding().scanningLayout.getVisibility());
        assertEquals(View.GONE, header.getBinding().resultLayout.getVisibility());
        assertNotNull(header.getBinding().backgroundImage.getAnimation());

        // scan done: the result with the found size
        ItemBatch batch = PageStore.Companion.getInstance().getCurrentPage();
        // A found size of 3 MiB, then page 2 switches the header to its result state.
        batch.size = 3L * 1024 * 1024;
        PageStore.Companion.getInstance().setCurrentPage(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, header.getBinding().scanningLayout.getVisibility());
        assertEquals(View.VISIBLE, header.getBinding().resultLayout.getVisibility());
        // the scan's spinning background stops
        assertNull(header.getBinding().backgroundImage.getAnimation());
        // The size text and unit text come from formatSize and formatUnit of the same byte count.
        assertEquals(FileRemover.INSTANCE.formatSize(batch.getSize()), header.getBinding().sizeText.getText().toString());
        assertEquals(FileRemover.INSTANCE.formatUnit(batch.getSize()), header.getBinding().unitText.getText().toString());

        // its button hands the found items over and opens the junk scene
        header.getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame demands the batch's own item list, not a copy, stored in SharedParams under
        // the decoded key.
        assertSame(batch.getItems(), SharedParams.Companion.getInstance().get(TextDecoder.decode(new byte[]{}, 32)));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScenesActivity.class.getName(), intent.getComponent().getClassName());
        // The junk scene is type 22.
        assertEquals(22, ((ParcelablePayload) intent.getParcelableExtra(StringDecoder2.decode(new byte[]{}, 222))).getType());
    }

    @Test
    public void theHeaderButtonScansOnlyWithThePermissionElseSendsToTheAppSettings() throws Exception {
        PageStore.Companion.getInstance().clear();
        PageStore.Companion.getInstance().setCurrentPage(0);
        Application app = RuntimeEnvironment.getApplication();
        // Denied before the screen is built, so the first click runs without the permission.
        shadowOf(app).denyPermissions(TextDecoder.decode(new byte[]{}, 219));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = show(activity);
        CleanupHomeFragment header = (CleanupHomeFragment) fragment.getChildFragmentManager().findFragmentById(net.kandroidlua.fectspower.exy.rql.R.id.content_layout);

        header.getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The page count stays 0, so no scan started; instead an activity with the decoded action
        // is recorded on the application shadow.
        assertEquals(0, PageStore.Companion.getInstance().getCurrentPage().getCount());
        assertEquals(ByteStringDecoder.decode(new byte[]{}, 10), shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(TextDecoder.decode(new byte[]{}, 219));
        // Waits 600 ms of real time before the second click.
        Thread.sleep(600);
        header.getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the permission granted, the second click starts a scan and the count goes from 0 to
        // 1.
        assertEquals(1, PageStore.Companion.getInstance().getCurrentPage().getCount());
    }
}

/*
 * Opens the lottery wheel, scratch card and phrase pages through their ARouter paths inside a
 * plain AppCompatActivity, and checks what each shows and where each stops. setUp prepares the app
 * holder, MMKV and the route tables, and saves an empty lottery record, so every test starts from
 * the same store. UpdateManager.enabled is saved before and restored after each test because
 * several tests change it. Some tests advance looper time or poll with short sleeps until a state
 * appears.
 */
package com.mc.cpyr.module_lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment;
import com.mc.cpyr.module_phrase.ui.PhraseFragment;
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment;
import com.tencent.mmkv.MMKV;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import analytics.throttle.EventDispatcher;
import app.base.AppContextHolder;
import app.file.opener.TrackingListener;
import app.lottery.repository.LotteryRepository;
import app.nav.routing.RouteTables;
import app.ralnotix.view.RalnotixLayout;
import app.sdk.core.proxy.splash.SplashState;
import app.ui.base.ErrorEvent;
import app.ui.config.UpdateManager;
import phrase.ui.PhraseActivity;

@RunWith(RobolectricTestRunner.class)
public class GameRoutesTest {
    /**
     * The static switch's value before the test, which tearDown writes back.
     */
    private boolean network;

    @Before
    public void setUp() {
        network = UpdateManager.enabled;
        AppContextHolder.INSTANCE.setApplication(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        RouteTables.init(RuntimeEnvironment.getApplication());
        // blockingGet waits until the empty record is saved, before any page opens.
        new LotteryRepository().save("").blockingGet();
    }

    @After
    public void tearDown() {
        UpdateManager.enabled = network;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T open(String path) {
        T page = (T) ARouter.getInstance().build(path).navigation();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the page synchronously under android.R.id.content, so its view exists
        // when open returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void theWheelRouteShowsThirtyChancesTheChallengesAndASpinDrawsAPrize() {
        UpdateManager.enabled = true;
        LotteryFragment page = open("/lottery/dial");
        ShadowLooper.idleMainLooper();
        assertTrue(page.getBinding().ralnotixContainer.getChildAt(0) instanceof RalnotixLayout);
        // The wheel starts with 30 chances, and the recycler view lists three challenges.
        assertEquals(30, (int) page.getLotteryViewModel().getState2().getValue());
        assertEquals(3, page.getBinding().contentBinding.recyclerView.getAdapter().getItemCount());

        page.getBinding().contentBinding.ivStart.performClick();
        // One spin takes a chance, 30 to 29, and the page's selectedPrize equals the view model's
        // result.
        assertEquals(29, (int) page.getLotteryViewModel().getState2().getValue());
        assertEquals(page.getLotteryViewModel().getResultState().getValue(), page.selectedPrize);

        // attached again, the header moves into the container instead of throwing
        page.adManager.attachTo(page.requireContext(), page.getBinding().ralnotixContainer);
        assertEquals(1, page.getBinding().ralnotixContainer.getChildCount());
        // the page's observers go with its view
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        assertFalse(page.getLotteryViewModel().getState3().hasObservers());
    }

    // Offline the prize dialogs only toast, so the spins follow one another; the fifth goes to the bind
    // dialog, which the shown splash skips as shown and closed.
    @Test
    public void everyFifthSpinGoesThroughTheBindDialog() {
        UpdateManager.enabled = false;
        // The splash suppression time is reset to 0 before the spins.
        SplashState.suppressedUntil = 0L;
        List<String> logged = new ArrayList<>();
        TrackingListener events = new TrackingListener() {
            @Override
            public void log(String message) {
                logged.add(message);
            }

            @Override
            public void track(String category, Map<String, String> parameters) {
            }
        };
        EventDispatcher.INSTANCE.addListener(events);
        try {
            LotteryFragment page = open("/lottery/dial");
            ShadowLooper.idleMainLooper();
            for (int spin = 1; spin <= 5; spin++) {
                // The check runs before each spin starts, so the ad event cannot come from spins
                // one to four. After the fifth it must appear exactly once.
                assertFalse(logged.contains("ad_shown_LOTTERY_PAGE"));
                page.getLotteryViewModel().startCountdown();
                // Each spin gets three seconds of looper time for its countdown and the dialog
                // that follows.
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            }
            assertEquals(1, logged.stream().filter("ad_shown_LOTTERY_PAGE"::equals).count());
            // drawCount is still 0 after all five spins.
            assertEquals(0, page.drawCount);
        } finally {
            // The listener is removed from the static dispatcher list so later tests do not feed
            // it.
            EventDispatcher.listeners.remove(events);
        }
    }

    // The card page comes up with its header; the scratch button's guide is the hidden Lottie asset.
    @Test
    public void theScratchRouteShowsTheCardPageThenStopsAtItsHiddenGuideAnimation() {
        ScratchersFragment page = open("/scratchers/pages/home");
        assertTrue(page.getBinding().container.getChildAt(0) instanceof RalnotixLayout);
        assertTrue(page.getBinding().content.btnScratch.isShown());

        // Idling runs the pending guide animation load, which throws IllegalStateException with
        // this exact message.
        IllegalStateException error = assertThrows(IllegalStateException.class, ShadowLooper::idleMainLooper);
        assertEquals("Unable to parse composition", error.getMessage());
    }

    // A scratch still loading when its page closes is dropped with the page.
    @Test
    public void aScratchStillLoadingWhenThePageClosesIsDroppedWithIt() {
        UpdateManager.enabled = true;
        List<Throwable> errors = new ArrayList<>();
        // Rx errors go into the list instead of the default handler, and setting null in finally
        // restores the default. The list must stay empty.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            ScratchersFragment page = open("/scratchers/pages/home");
            page.getBinding().content.btnScratch.performClick();
            // The page is removed right after the click, before the looper runs any result of the
            // scratch.
            page.getParentFragmentManager().beginTransaction().remove(page).commitNow();
            ShadowLooper.idleMainLooper();
            assertEquals(List.of(), errors);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    // The page and its header come up; the phrase database's asset name is hidden, so no grid is published.
    @Test
    public void thePhraseRouteShowsItsPageButTheGridStopsAtTheHiddenQuery() throws InterruptedException {
        PhraseFragment page = open("/phrase/new");
        // Polls up to 1000 times, 10 ms apart, until the view model state becomes an ErrorEvent.
        for (int i = 0; i < 1000 && !(page.getViewModel().getState().getValue() instanceof ErrorEvent); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(page.getBinding().flHeader.getChildAt(0) instanceof RalnotixLayout);
        assertEquals("Unable to copy database file.",
                ((ErrorEvent) page.getViewModel().getState().getValue()).getMessage());
        assertNull(page.getViewModel().getPhrases().getValue());
        // No phrases are published and the grid never gets an adapter.
        assertNull(page.getBinding().rvPhrase.getAdapter());
    }

    @Test
    public void thePhraseActivityRouteStopsAtItsHiddenFragmentRoute() {
        // Navigating with the application context starts the activity, and the shadow application
        // records the intent.
        ARouter.getInstance().build("/phrase/main").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhraseActivity.class.getName(), intent.getComponent().getClassName());
        NullPointerException error = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(PhraseActivity.class, intent).setup());
        // Setting up the activity throws a NullPointerException, and its exact message is
        // asserted.
        assertEquals("/ByteStringDecoder/1", error.getMessage());
    }
}

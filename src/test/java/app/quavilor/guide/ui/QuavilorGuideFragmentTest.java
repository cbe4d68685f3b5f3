/*
 * Tests QuavilorGuideFragment's guide overlays and its fragment request. setUp initializes MMKV,
 * registers the application with AppContextHolder and gives an activity a root holding one 160x80
 * target view whose clicks are counted. Each guide test attaches a trigger to the target, then
 * invokes the flag of a TypeCache entry (5 or 4); after the looper is idled, the shown guide is in
 * the model's guide field.
 */
package app.quavilor.guide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mc.cpyr.guide.Guide;
import com.tencent.mmkv.MMKV;

import app.base.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.cache.type.TypeCache;
import app.core.module.callback.Resource;
import app.ui.fragment.provider.DefaultFragmentProvider;
import app.ui.fragment.provider.FragmentProvider;

@RunWith(RobolectricTestRunner.class)
public class QuavilorGuideFragmentTest {

    private FragmentActivity activity;
    private View target;
    private final AtomicInteger targetClicks = new AtomicInteger();

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppContextHolder.INSTANCE.setApplication(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        target = new View(activity);
        target.setOnClickListener(v -> targetClicks.incrementAndGet());
        root.addView(target, new FrameLayout.LayoutParams(160, 80));
        activity.setContentView(root);
        // Runs pending main-thread work so the new content is in place before a test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void largeTextGuideShowsOverTheButtonAndClosesAfterFiveSeconds() {
        QuavilorGuideFragment model = new QuavilorGuideFragment();
        model.attachShowGuideClick(activity, target);
        // Entry 5's flag must return true; idling afterwards shows the guide.
        assertTrue(TypeCache.Companion.getInstance().get(5).getFlag().invoke());
        shadowOf(Looper.getMainLooper()).idle();

        Guide guide = model.guide;
        assertTrue(guide.isShowing());
        // The guide's target-click listener passes the click on to the target view, so the counter
        // reaches 1.
        guide.builder.targetClickListener.onClick(target, true);
        assertEquals(1, targetClicks.get());

        // 5100 ms of looper time passes the five-second auto-close with 100 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertFalse(guide.isShowing());
    }

    @Test
    public void closableGuideIsReplacedWhenShownAgainAndDroppedWithTheModel() {
        QuavilorGuideFragment model = new QuavilorGuideFragment();
        model.attachDismissGuideClick(activity, target);
        TypeCache.Companion.getInstance().get(4).getFlag().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        Guide first = model.guide;
        assertTrue(first.isShowing());

        // A second invoke must dismiss the first guide and store a new, showing one in
        // model.guide.
        TypeCache.Companion.getInstance().get(4).getFlag().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing());
        assertTrue(model.guide.isShowing());

        // onCleared dismisses whichever guide the model holds.
        model.onCleared();
        assertFalse(model.guide.isShowing());
    }

    @Test
    public void fragmentRequestWithoutAContentProviderAnswersAnError() {
        // the app sets the news page provider at start; this is the state without one
        FragmentProvider news = DefaultFragmentProvider.Companion.getInstance().getDelegate();
        DefaultFragmentProvider.Companion.getInstance().setDelegate(null);
        List<Resource<Fragment>> results = new ArrayList<>();
        // The finally puts the original delegate back even if the call throws, since the provider
        // is a shared instance.
        try {
            new QuavilorGuideFragment().fetchFragmentCallback(activity, "page", results::add);
        } finally {
            DefaultFragmentProvider.Companion.getInstance().setDelegate(news);
        }
        // The callback is called exactly once, with an error Resource.
        assertEquals(1, results.size());
        assertTrue(results.get(0).isError());
    }
}

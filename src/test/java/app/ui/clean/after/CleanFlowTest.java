/*
 * Drives the cleaning flow held by the CleanFragment view model inside a bare FragmentActivity
 * whose only content is a FrameLayout with a fixed id. configure gives the model its session
 * settings and a RouteTable request. showPermissionDialog then puts the cleaning page in that
 * container, and showSettingsDialog puts the after page there. Each page reports through block,
 * which appends the fragment and its Boolean to two shared lists at the same index. Time moves
 * only as the test idles the paused main looper, in 50 ms steps through run. Other tests cover a
 * serialized RouteTable and the checkAndClean calls that show no page.
 */
package app.ui.clean.after;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieCompositionFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.clean.ui.cleaning.CleaningFragment;
import app.data.info.BookInfo;
import app.data.info.ItemInfo;
import app.data.info.LayoutInfo;
import app.data.info.SessionSettings;
import app.network.values.RouteTable;
import app.strings.StringDecoder2;
import app.ui.clean.after.fragment.CleanAfterFragment;
import app.ui.clean.after.util.CleanFragment;
import app.ui.clean.after.util.ViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import net.kandroidlua.fectspower.exy.rql.R;

@RunWith(RobolectricTestRunner.class)
public class CleanFlowTest {
    /**
     * A minimal Lottie composition: 60 frames per second over frames 0 to 150, so (150 - 0) / 60 =
     * 2.5 seconds of empty 100 by 100 animation.
     */
    static final String JSON = "{\"v\":\"5.5.7\",\"fr\":60,\"ip\":0,\"op\":150,\"w\":100,\"h\":100,\"layers\":[]}";
    /**
     * Id of the test-made container; both pages are added into the view with this id and looked up
     * by it.
     */
    static final int CONTAINER = 0x7f0affe1;

    FragmentActivity activity;
    CleanFragment model;
    /**
     * Every Boolean a page reports, in order; shown holds the reporting fragment at the same
     * index.
     */
    final List<Object> results = new ArrayList<>();
    final List<Fragment> shown = new ArrayList<>();

    @Before
    public void setUp() {
        // The cleaning animation is named by a hidden string; the test puts a composition under that name.
        LottieCompositionFactory.fromJsonStringSync(JSON, "asset_" + StringDecoder2.decode(new byte[]{}, 1));
        // The activity is fully set up before its content is replaced, so the container is
        // attached when fragment transactions look for it.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(CONTAINER);
        activity.setContentView(container);
        // Built through ViewModelFactory and scoped to the activity, so every call in a test
        // reaches the same model.
        model = new ViewModelProvider(activity, new ViewModelFactory()).get(CleanFragment.class);
    }

    /**
     * delay feeds the after page's automatic report. skippable decides the skip button: GONE for
     * false and VISIBLE for true, as the tests assert.
     */
    void configure(int delay, boolean skippable) {
        model.setViewModel(new SessionSettings(Collections.singletonMap("from", "test"),
                new BookInfo("", "Scanning", "", "", 0, "looking for junk"),
                new BookInfo("", "Cleaning", "", "", 0, "removing junk"),
                new BookInfo(), new BookInfo(), new LayoutInfo("", "", null, null, null),
                new ItemInfo("Phone cleaned", "", "memory freed", "", 0, "", null, null, null), delay, skippable));
        model.setCleanRequest(new RouteTable("g", "a", Collections.singletonList("k"), "1"));
    }

    /**
     * One callback shape serves both pages, so results and shown grow together and can be compared
     * by index.
     */
    Function2<Fragment, Boolean, Unit> block() {
        return (fragment, value) -> {
            shown.add(fragment);
            results.add(value);
            return Unit.INSTANCE;
        };
    }

    /**
     * Moves the main looper forward in 50 ms steps: run(4000) makes 80 steps, remainders under 50
     * are dropped, and run(0) does nothing. The short real sleep between steps gives other threads
     * time before the next step.
     */
    static void run(int millis) {
        for (int i = 0; i < millis / 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(2);
            } catch (InterruptedException ignored) {
            }
        }
    }

    @Test
    public void cleaningPlaysBothStagesThenTheAfterPageReportsAfterItsDelay() {
        // A delay of 2 with no skip button.
        configure(2, false);
        // The stage titles as the page shows them: the first on its view's creation, the next as it changes.
        final List<String> titles = new ArrayList<>();
        // Registered before the page is shown, so its view creation is seen; false keeps out
        // fragments nested in child managers.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                TextView title = v.findViewById(R.id.clean_title_text);
                // Pages without this title view, such as the after page, add nothing.
                if (title == null) {
                    return;
                }
                titles.add(title.getText().toString());
                title.addTextChangedListener(new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
                    @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
                    @Override public void afterTextChanged(Editable e) { titles.add(e.toString()); }
                });
            }
        }, false);
        model.showPermissionDialog(activity.getSupportFragmentManager(), CONTAINER, block());
        // Idling runs the pending transaction, so the cleaning fragment can be found in the
        // container.
        shadowOf(Looper.getMainLooper()).idle();
        CleaningFragment cleaning = (CleaningFragment) activity.getSupportFragmentManager().findFragmentById(CONTAINER);
        assertEquals(View.GONE, cleaning.requireView().findViewById(R.id.clean_skip_button).getVisibility());

        // Four seconds covers both stages. The trace gets Scanning when the view is created and
        // Cleaning when the text changes, and the cleaning page reports one TRUE.
        run(4000);
        assertEquals(java.util.Arrays.asList("Scanning", "Cleaning"), titles);
        assertEquals(Collections.singletonList(Boolean.TRUE), results);
        assertTrue(shown.get(0) == cleaning);

        model.showSettingsDialog(activity.getSupportFragmentManager(), CONTAINER, block());
        // 200 ms shows the after page but stays short of its delay, so results still holds only
        // the cleaning page's entry.
        run(200);
        CleanAfterFragment after = (CleanAfterFragment) activity.getSupportFragmentManager().findFragmentById(CONTAINER);
        assertEquals("Phone cleaned", ((TextView) after.requireView().findViewById(R.id.clean_after_title)).getText().toString());
        assertEquals(1, results.size());
        // 2200 ms more passes the delay, and the after page adds its own TRUE as the second entry.
        run(2200);
        assertEquals(2, results.size());
        assertEquals(Boolean.TRUE, results.get(1));
        assertTrue(shown.get(1) == after);
    }

    @Test
    public void aRequestReadBackFromItsSerializedFormAnswersItsKeys() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new RouteTable("g", "a", new ArrayList<>(Collections.singletonList("k")), "1"));
        }
        // Java serialization reads back a new object, so keyAt has to work on the restored fields
        // alone.
        RouteTable copy = (RouteTable) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals("k", copy.keyAt(1));
    }

    @Test
    public void skipEndsTheCleaningWithFalse() {
        configure(0, true);
        model.showPermissionDialog(activity.getSupportFragmentManager(), CONTAINER, block());
        shadowOf(Looper.getMainLooper()).idle();
        View skip = activity.findViewById(R.id.clean_skip_button);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // Indexing at before picks the entry the skip click adds, whatever was reported earlier.
        int before = results.size();
        skip.performClick();
        assertEquals(Boolean.FALSE, results.get(before));
    }

    @Test
    public void afterPageWithoutDelayWaitsForItsButton() {
        configure(0, false);
        model.showSettingsDialog(activity.getSupportFragmentManager(), CONTAINER, block());
        // With a delay of 0, a full second passes without any report: the after page waits for a
        // click.
        run(1000);
        assertTrue(results.isEmpty());
        activity.findViewById(R.id.clean_after_icon).performClick();
        assertEquals(Collections.singletonList(Boolean.TRUE), results);
    }

    @Test
    public void checkWithNoAdReadyGoesStraightOn() {
        configure(0, false);
        final List<Boolean> started = new ArrayList<>();
        Function1<Boolean, Unit> onStart = value -> {
            started.add(value);
            return Unit.INSTANCE;
        };
        // Both calls answer onStart with TRUE and leave the fragment manager empty, so neither one
        // adds a page.
        model.checkAndClean(activity, activity.getSupportFragmentManager(), onStart);
        model.checkAndCleanWithLog(activity, activity.getSupportFragmentManager(), onStart);
        assertEquals(java.util.Arrays.asList(Boolean.TRUE, Boolean.TRUE), started);
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}

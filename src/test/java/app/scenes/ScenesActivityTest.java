/*
 * Tests the scenes host end to end and holds the helpers the other scene tests share. TestScene is
 * a BaseModeSheet with fixed fields, so a test chooses the type, animation spec, task group and
 * landing ids. compositions makes Lottie load synchronously and caches a tiny composition under
 * each animation name in use. open registers a scene, opens it, and builds the ScenesActivity from
 * the intent it starts. run advances the main looper in 50 ms slices, and in looks up a fragment
 * by container id. The tests cover a full run to landing and back, an unregistered type, and a
 * scene with no animation.
 */
package app.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config2.IntPair;
import app.data.model.Article;
import app.data.model.CacheSpec;
import app.data.model.Group;
import app.data.model.KeyedAction;
import app.scenes.fragment.SceneFragment;
import app.scenes.model.ScenesViewModel;
import app.ui.cache.registry.ItemRegistry;
import app.strings.StringDecoder;
import app.strings.codec.ByteStringDecoder;
import app.task.ui.TaskListFragment;
import app.ui.cache.registry.BaseModeSheet;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import net.kandroidlua.fectspower.exy.rql.R;
import ui.landing.LandingFragment;

@RunWith(RobolectricTestRunner.class)
public class ScenesActivityTest {
    /**
     * A minimal Lottie document: 100 by 100, 60 fps, frames 0 to 120 and no layers, so every frame
     * range used in the specs lies inside it.
     */
    public static final String JSON = "{\"v\":\"5.5.7\",\"fr\":60,\"ip\":0,\"op\":120,\"w\":100,\"h\":100,\"layers\":[]}";
    /**
     * Every spec here names this asset path, and compositions caches a composition for it.
     */
    static final String ANIMATION = "test/scene.json";

    // A scene as the scene definitions write them: a model, an animation in three parts and a task of steps.
    public static class TestScene extends BaseModeSheet {
        final int type;
        final CacheSpec spec;
        final Group group;
        /**
         * Returned by getIds; in the full-run test it names another registered scene's type, 9102.
         */
        final List<Integer> ids;

        TestScene(int type, CacheSpec spec, Group group, List<Integer> ids) {
            this.type = type;
            this.spec = spec;
            this.group = group;
            this.ids = ids;
        }

        @Override
        public Article createModel() {
            // Only the type and the title built from it vary; every other field is fixed text.
            return new Article(type, "scene " + type, "link", "header", "summary", "go", "body", "note", "");
        }

        @Override
        public CacheSpec getCacheSpec() {
            return spec;
        }

        @Override
        public Group getGroup() {
            return group;
        }

        @Override
        public List<Integer> getIds() {
            return ids;
        }
    }

    /**
     * Each action records its key when invoked and returns true at once without suspending, so the
     * order of keys in ran shows the order the steps ran in.
     */
    static KeyedAction step(String key, final List<String> ran) {
        return new KeyedAction(key, new Function1<Continuation<? super Boolean>, Object>() {
            @Override
            public Object invoke(Continuation<? super Boolean> continuation) {
                ran.add(key);
                return Boolean.TRUE;
            }
        });
    }

    static CacheSpec spec() {
        // Three frame ranges, 0–10, 10–20 and 20–30, for the animation's three parts in order.
        return new CacheSpec("", ANIMATION, new IntPair(0, 10), new IntPair(10, 20), new IntPair(20, 30));
    }

    @Before
    public void compositions() {
        // Lottie loads compositions on its own threads; here it loads them on the caller's, so runs depend on the looper only.
        LottieTask.EXECUTOR = Runnable::run;
        // The landing headers name their animations by hidden strings; the test puts a composition under each name.
        for (String name : new String[]{ANIMATION, StringDecoder.decode(new byte[]{}, 13), ByteStringDecoder.StringDecoder2.decode(new byte[]{}, 117)}) {
            // Caches the composition under "asset_" plus the name, the key Lottie uses for assets,
            // so a later load of that asset is found in the cache.
            LottieCompositionFactory.fromJsonStringSync(JSON, "asset_" + name);
        }
    }

    static ScenesActivity open(BaseModeSheet scene) {
        // Registration comes first because the host looks the scene up by type; the test for type
        // 9199 shows that an unregistered type finishes the host.
        ItemRegistry.Companion.getInstance().register(scene);
        // open must report success and start an activity on the application; that recorded intent
        // is then used to build the host.
        assertTrue(scene.open(RuntimeEnvironment.getApplication()));
        Intent intent = shadowOf((android.app.Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScenesActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the host is running
        // before the caller advances the looper.
        ActivityController<ScenesActivity> controller = Robolectric.buildActivity(ScenesActivity.class, intent).setup();
        return controller.get();
    }

    static void run(int millis) {
        // Integer division drops any remainder, so run(130) idles only 100 ms of looper time.
        for (int i = 0; i < millis / 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static Fragment in(ScenesActivity activity, int id) {
        return activity.getSupportFragmentManager().findFragmentById(id);
    }

    @Test
    public void openRunsTheSceneThenTheLandingThenFinishesOnBack() {
        List<String> ran = new ArrayList<>();
        TestScene other = new TestScene(9102, spec(), null, null);
        ItemRegistry.Companion.getInstance().register(other);
        // Two steps, a and b, and one landing id pointing at the scene registered just above.
        TestScene scene = new TestScene(9101, spec(), new Group("task", "sub", Arrays.asList(step("a", ran), step("b", ran))), Arrays.asList(9102));
        ScenesActivity activity = open(scene);

        run(300);
        SceneFragment sceneFragment = (SceneFragment) in(activity, R.id.scenes_container);
        assertNotNull(sceneFragment);
        assertTrue(sceneFragment.getChildFragmentManager().findFragmentById(R.id.task_layout) instanceof TaskListFragment);

        // After 3000 ms both steps have run in order, and each action's version is 3, the value
        // TaskAdapter shows as done.
        run(3000);
        assertEquals(Arrays.asList("a", "b"), ran);
        for (KeyedAction action : scene.getGroup().getItems()) {
            assertEquals(3, action.getVersion());
        }
        LandingFragment landing = (LandingFragment) in(activity, R.id.container_layout);
        assertNotNull(landing);
        assertNotNull(in(activity, R.id.scenes_landing_header));
        Fragment content = in(activity, R.id.scenes_landing_content);
        assertNotNull(content);
        RecyclerView list = content.getView().findViewById(R.id.scenes_landing_list);
        // The landing content lists at least one entry, and the host stays open until back is
        // pressed.
        assertTrue(list.getAdapter().getItemCount() >= 1);
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        run(500);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSceneTypeNoRegistryHoldsFinishesTheHost() {
        TestScene unknown = new TestScene(9199, spec(), null, null);
        // Type 9199 is never registered: open still succeeds, but the host it starts finishes
        // within 100 ms.
        assertTrue(unknown.open(RuntimeEnvironment.getApplication()));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ScenesActivity activity = Robolectric.buildActivity(ScenesActivity.class, intent).setup().get();
        run(100);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSceneWithoutAnimationEndsWithoutItsLanding() {
        // With a null spec the scene ends without adding a landing and the host finishes.
        ScenesActivity activity = open(new TestScene(9198, null, null, null));
        run(500);
        assertEquals(null, in(activity, R.id.container_layout));
        assertTrue(activity.isFinishing());
    }
}

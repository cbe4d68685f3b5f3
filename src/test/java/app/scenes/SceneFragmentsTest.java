/*
 * Opens single scene pages inside the scenes host through openPage. openPage registers a TestScene
 * whose showSceneFragment adds the given page to the scene container. Page is a factory that takes
 * the host's completion callback, so each test passes the page's own newInstance or factory.
 * noLoop builds an animation spec with no middle part. The tests then advance the looper and read
 * each page's view model and views.
 */
package app.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config2.IntPair;
import app.cooldown.viewmodel.CoolDownSceneFragment;
import app.core.module.callback.Callback2;
import app.data.model.CacheSpec;
import app.data.model.Group;
import app.data.model.KeyedAction;
import app.eldatec.EldaTecFragment;
import app.log2.FragmentHelper;
import app.ui.cache.registry.BaseModeSheet;
import net.kandroidlua.fectspower.exy.rql.R;
import scenes.securitycheck.model.SecurityCheckFragment;
import ui.landing.LandingFragment;

@RunWith(RobolectricTestRunner.class)
public class SceneFragmentsTest {

    @Before
    public void compositions() {
        new ScenesActivityTest().compositions();
    }

    interface Page {
        /**
         * The callback is the one the host passes to showSceneFragment, and the page is built with
         * it.
         */
        Fragment create(Callback2<Boolean> callback);
    }

    // Opens a scene whose scene fragment is the given page, as the scene definitions show theirs.
    static ScenesActivity openPage(int type, CacheSpec spec, final Page page) {
        // Anonymous subclass: only showSceneFragment changes, so the model, spec and registry
        // behaviour stay those of TestScene.
        BaseModeSheet scene = new ScenesActivityTest.TestScene(type, spec, null, null) {
            @Override
            public void showSceneFragment(FragmentActivity activity, ViewGroup container, Callback2<Boolean> callback) {
                // Adds the page into the container the host provides, using the activity's support
                // fragment manager, so in() can find it by the container's id.
                FragmentHelper.addFragment$default(FragmentHelper.INSTANCE, activity.getSupportFragmentManager(), page.create(callback), container.getId(), null, 8, null);
            }
        };
        return ScenesActivityTest.open(scene);
    }

    // No looping part: the scene goes on to its closing part while the page's own work carries on.
    static CacheSpec noLoop() {
        // Unlike ScenesActivityTest.spec, the middle range is null; the opening covers frames 0 to
        // 10 and the closing 20 to 30.
        return new CacheSpec("", ScenesActivityTest.ANIMATION, new IntPair(0, 10), null, new IntPair(20, 30));
    }

    @Test
    public void coolDownCountsTheTemperatureDownInThreeSteps() {
        // Cool down uses the full three-part spec, and the test checks only the page's numbers,
        // never a landing.
        ScenesActivity activity = openPage(9201, ScenesActivityTest.spec(), callback -> CoolDownSceneFragment.Companion.newInstance(callback));
        ScenesActivityTest.run(200);
        CoolDownSceneFragment page = (CoolDownSceneFragment) ScenesActivityTest.in(activity, R.id.scenes_container);
        Group task = page.getSceneViewModel().getTaskData();
        assertEquals(3, task.getItems().size());
        int start = page.getSceneViewModel().getProgress().getValue();
        // The starting value must lie between 24 and 48, and after 3500 ms it must be lower and
        // match the tip text.
        assertTrue(start >= 24 && start <= 48);
        ScenesActivityTest.run(3500);
        int end = page.getSceneViewModel().getProgress().getValue();
        assertTrue(end < start);
        assertEquals(String.valueOf(end), ((TextView) page.getView().findViewById(R.id.cool_down_tip_tv)).getText().toString());
    }

    @Test
    public void signalBoostRaisesThePercentageToAHundredThenLands() {
        ScenesActivity activity = openPage(9202, noLoop(), callback -> EldaTecFragment.Companion.newInstance(callback));
        ScenesActivityTest.run(3500);
        EldaTecFragment page = (EldaTecFragment) ScenesActivityTest.in(activity, R.id.scenes_container);
        // Within 3500 ms the task value reaches 100, and the label formats it as "100%".
        assertEquals(100f, page.getSceneViewModel().getTaskLiveData().getValue(), 0f);
        assertEquals("100%", ((TextView) page.getView().findViewById(R.id.signal_boost_percent_tv)).getText().toString());
        assertTrue(ScenesActivityTest.in(activity, R.id.container_layout) instanceof LandingFragment);
    }

    @Test
    public void securityCheckRunsItsThreeStepsToAHundredPercentThenLands() {
        ScenesActivity activity = openPage(9203, noLoop(), callback -> SecurityCheckFragment.Companion.newInstance(callback));
        ScenesActivityTest.run(200);
        SecurityCheckFragment page = (SecurityCheckFragment) ScenesActivityTest.in(activity, R.id.scenes_container);
        // The security-check page shows its steps in a child fragment under task_layout, then
        // reaches 100 and lands.
        assertNotNull(page.getChildFragmentManager().findFragmentById(R.id.task_layout));
        ScenesActivityTest.run(6000);
        assertEquals(100f, page.getSceneViewModel().getProgress().getValue(), 0f);
        assertTrue(ScenesActivityTest.in(activity, R.id.container_layout) instanceof LandingFragment);
    }
}

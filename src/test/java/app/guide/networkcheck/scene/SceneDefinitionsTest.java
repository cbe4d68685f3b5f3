/*
 * Checks the scene definitions, each a BaseModeSheet with a group of keyed steps and an open
 * action. runSteps and runStep run the steps' suspend actions under runBlocking and collect what
 * each returns. openedPayload calls open on the application, checks that ScenesActivity was
 * started and takes the ParcelablePayload from that intent. A scene is checked by running its
 * steps, by the page its open starts, or by the broadcast or route its open takes instead.
 */
package app.guide.networkcheck.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.model.KeyedAction;
import app.data.model.ParcelablePayload;
import app.nav.routing.RouteTables;
import app.scenes.ScenesActivity;
import app.strings.StringDecoder2;
import app.ui.cache.registry.BaseModeSheet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class SceneDefinitionsTest {

    /**
     * Runs every step in list order and keeps each result at its step's index, so the whole list
     * can be compared at once.
     */
    static List<Object> runSteps(BaseModeSheet scene) throws InterruptedException {
        List<Object> results = new ArrayList<>();
        for (KeyedAction step : scene.getGroup().getItems()) {
            results.add(runStep(step));
        }
        return results;
    }

    static Object runStep(KeyedAction step) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> step.getAction().invoke(continuation));
    }

    static ParcelablePayload openedPayload(BaseModeSheet scene) {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(scene.open(app));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ScenesActivity.class.getName(), started.getComponent().getClassName());
        Bundle extras = started.getExtras();
        // The payload class's loader is set on the bundle so that unparcelling can find
        // ParcelablePayload.
        extras.setClassLoader(ParcelablePayload.class.getClassLoader());
        // Casts the value under the first key the bundle yields, so this relies on the payload
        // being that first extra.
        return (ParcelablePayload) extras.get(extras.keySet().iterator().next());
    }

    /**
     * Expected results when all three steps of a scene finish with TRUE.
     */
    static final List<Object> THREE_DONE = Arrays.asList(Boolean.TRUE, Boolean.TRUE, Boolean.TRUE);

    @Test
    public void powerSaveRunsItsThreeSteps() throws Exception {
        BaseModeSheet scene = new PowerSaveScenes();

        assertEquals(THREE_DONE, runSteps(scene));
    }

    @Test
    public void antivirusRunsItsThreeSteps() throws Exception {
        BaseModeSheet scene = new AntivirusScenes();

        assertEquals(THREE_DONE, runSteps(scene));
    }

    @Test
    public void redEnvelopeCardSendsItsLocalBroadcastAndOpensNoPage() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, new IntentFilter(StringDecoder2.decode(new byte[]{}, 6)));

        assertTrue(new RedEnvelopeGuideCard().open(app));
        // LocalBroadcastManager delivers on the main looper, so it is idled before received is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(StringDecoder2.decode(new byte[]{}, 6)), received);
        // open reports success yet starts no activity; the card only broadcasts.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void uninstallGuideCardTakesItsRouteAndOpensNoScenesPage() {
        Application app = RuntimeEnvironment.getApplication();
        // The route tables are set up first so the card's route can resolve; open succeeds, but
        // nothing is recorded as started on the application.
        RouteTables.init(app);

        assertTrue(new UninstallGuideScenes().open(app));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // The first step cleans by flag 1, which the junk database answers; the third cleans media (flag 2).
    @Test
    public void phoneSpeedOpensItsScenesPageAndItsMediaCleanStepCompletes() throws Exception {
        PhoneSpeedScenes scene = new PhoneSpeedScenes();

        ParcelablePayload payload = openedPayload(scene);
        List<KeyedAction> steps = scene.getGroup().getItems();

        // Phone speed opens with payload type 1 and the scene's own ids, and only its third step
        // is run here.
        assertEquals(1, payload.getType());
        assertEquals(scene.getIds(), payload.getSceneIds());
        assertEquals(3, steps.size());
        assertEquals(Boolean.TRUE, runStep(steps.get(2)));
    }

    @Test
    public void wechatCleanOpensItsScenesPageAndItsWaitStepsComplete() throws Exception {
        WechatCleanScenes scene = new WechatCleanScenes();

        ParcelablePayload payload = openedPayload(scene);
        List<KeyedAction> steps = scene.getGroup().getItems();

        // Wechat clean opens with type 3 and scene ids 2 and 5; only its second and third steps
        // are run, and each must finish TRUE.
        assertEquals(3, payload.getType());
        assertEquals(Arrays.asList(2, 5), payload.getSceneIds());
        assertEquals(Arrays.asList(Boolean.TRUE, Boolean.TRUE), Arrays.asList(runStep(steps.get(1)), runStep(steps.get(2))));
    }
}

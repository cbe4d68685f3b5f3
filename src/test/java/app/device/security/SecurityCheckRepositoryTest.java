/*
 * Checks SecurityCheckRepository's suspend checks and SensorReader, calling the suspend functions
 * from Java either through runBlocking or with a hand-made Continuation. The first test passes an
 * open network's SceneParams through the device check and then the network-security check. The
 * second shows readFloatValue returning null straight away when there is no light sensor, and
 * suspending until the first sensor event when one exists.
 */
package app.device.security;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import app.scene.model.SceneParams;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class SecurityCheckRepositoryTest {

    @Test
    public void securityCheckStopsAtTheFirstFailingStep() throws Exception {
        SecurityCheckRepository repository = new SecurityCheckRepository();
        // The "[ESS]" capabilities list no WPA or WEP entry, so the parameters describe an open
        // network.
        SceneParams open = new SceneParams("cafe", "00:11:22:33:44:55", -40, false, false, "[ESS]", 24, null);
        Object device = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.checkDevice(open, continuation));
        assertEquals(Boolean.TRUE, device);
        // No active network under Robolectric: the network step fails and the later ones do not run.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.checkNetworkSecurity(open, continuation));
        assertEquals(Boolean.FALSE, result);
    }

    @Test
    public void sensorStepWaitsForTheFirstReadingAndFailsWithoutASensor() {
        SensorReader reader = new SensorReader();
        List<Object> results = new ArrayList<>();
        // Records whatever the coroutine resumes with; on success Kotlin passes the bare value, so
        // a Float lands in results.
        Continuation<Float> completion = new Continuation<Float>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                results.add(value);
            }
        };
        // With no light sensor registered, the call returns null directly instead of suspending.
        assertEquals(null, reader.readFloatValue(completion));

        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(manager).addSensor(light);
        Object pending = reader.readFloatValue(completion);
        // Once a light sensor exists, the call returns the COROUTINE_SUSPENDED marker and waits
        // for a reading.
        assertEquals(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), pending);
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(light).setValues(new float[]{120f}).setTimestamp(1L).build());
        // The reading is delivered through the main looper, so it is idled before results is read;
        // the resumed value is the 120 that was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(120f, (Float) results.get(0), 0f);
    }
}

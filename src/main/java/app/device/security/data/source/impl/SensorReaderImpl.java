/*
 * Reads one ambient light value as a suspending call. It looks up the default light sensor,
 * registers a listener and suspends until the first reading arrives or the caller is cancelled.
 * The listener unregisters itself on that first event, and a cancellation handler unregisters it
 * otherwise, so the sensor is released on both paths.
 */
package app.device.security.data.source.impl;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.base.AppContextHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class SensorReaderImpl {

    public final Object readValue(Continuation<? super Float> continuation) {
        SensorManager sensorManager = (SensorManager) AppContextHolder.Companion.getContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        // With no sensor service or no light sensor, the call returns null at once without
        // suspending.
        if (sensor == null) {
            return null;
        }
        CancellableContinuationImpl<Float> waiter = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        // Must run before invokeOnCancellation and getResult, in the same order
        // suspendCancellableCoroutine uses.
        waiter.initCancellability();
        SensorEventListener listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // Unregistered before resuming, so later events never reach a continuation that
                // has already completed.
                sensorManager.unregisterListener(this);
                // Skips the resume once the waiter has been cancelled or already completed.
                if (waiter.isActive()) {
                    // For a light sensor, values[0] is the level in lux; an empty array resumes
                    // with null.
                    waiter.resumeWith(event.values.length > 0 ? event.values[0] : null);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        waiter.invokeOnCancellation(cause -> {
            sensorManager.unregisterListener(listener);
            return Unit.INSTANCE;
        });
        // Returns the suspend marker while the waiter is pending, or the value directly if a
        // reading has already resumed it.
        return waiter.getResult();
    }
}

/*
 * Ties a shake detector's sensor listener to a lifecycle: on resume it registers the detector's
 * listener for its sensor, and on pause it unregisters it. Both handlers read the detector's
 * fields at event time, so a null sensor or manager makes that event do nothing.
 */
package com.vallaro.malaysia.views.shakegame.engine;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.ShakingDetector;

public final class ShakingDetector$subscribe$1 implements LifecycleObserver {
    public final ShakingDetector detector;

    public ShakingDetector$subscribe$1(ShakingDetector shakingDetector) {
        this.detector = shakingDetector;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        Sensor sensor = this.detector.sensor;
        if (sensor != null) {
            SensorManager sensorManager = this.detector.sensorManager;
            if (sensorManager != null) {
                // 2 = SensorManager.SENSOR_DELAY_UI
                sensorManager.registerListener(this.detector.sensorListener, sensor, 2);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        SensorManager sensorManager = this.detector.sensorManager;
        if (sensorManager != null) {
            // Passing only the listener removes it from every sensor it was registered for.
            sensorManager.unregisterListener(this.detector.sensorListener);
        }
    }
}

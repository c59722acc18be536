/*
 * Keeps a rolling window of the last 20 accelerometer magnitudes, fed by a listener whose handler
 * is on the stage's looper. Each moving fix (speed 3 or more) is judged against the variance of
 * that window. With fewer than 20 samples it answers confidence 0 with code 9; once the window is
 * full, a variance below 0.01 scores 70. doStart resets the sums and registers the listener,
 * doStop unregisters it, and the listener and discern share the counters under the stage's
 * monitor.
 */
package com.amap.location.sdk.discern.environment;

import com.amap.location.api.define.VALocationResult;
import com.amap.location.sdk.discern.DiscernStage;
import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.sensor.AmapSensorEventListener;
import com.amap.location.support.signal.sensor.ISensorManager;
import com.amap.location.type.location.Location;

/**
 * A fix that moves while the accelerometer shows the device lying still is not where the device is.
 * Without readings yet it asks the manager to watch a while (code 9).
 */
public class SensorStage extends DiscernStage {

    /**
     * Sensor type given to registerListener; 1 is Android's accelerometer type constant.
     */
    private static final int TYPE_ACCELEROMETER = 1;
    /**
     * Fixes slower than this are not checked and never trigger the wait code.
     */
    private static final float MOVING_SPEED = 3f;
    private static final int MIN_SAMPLES = 20;
    /**
     * Bound on the variance of the magnitudes, in the squared units of the readings.
     */
    private static final double STILL_VARIANCE = 0.01;

    /**
     * count grows up to MIN_SAMPLES and then stays there; sum and sumSquares always cover exactly
     * the values held in window.
     */
    private int count;
    private double sum;
    private double sumSquares;
    /**
     * Circular buffer of magnitudes; next is the slot the next reading overwrites, which once the
     * buffer is full is also the oldest reading.
     */
    private final double[] window = new double[MIN_SAMPLES];
    private int next;

    private final AmapSensorEventListener listener = new AmapSensorEventListener() {
        @Override
        public void onSensorChanged(int type, int accuracy, long timestamp, float[] values) {
            // Readings with fewer than three axes are dropped and leave the counters unchanged.
            if (values == null || values.length < 3) {
                return;
            }
            // The magnitude of the acceleration vector is used, so the device's orientation does
            // not matter.
            double magnitude = Math.sqrt(values[0] * values[0] + values[1] * values[1] + values[2] * values[2]);
            synchronized (SensorStage.this) {
                // Once the buffer is full, the oldest value is taken out of both sums before its
                // slot is overwritten, so the sums stay over the last 20 readings.
                if (count == MIN_SAMPLES) {
                    sum -= window[next];
                    sumSquares -= window[next] * window[next];
                } else {
                    count++;
                }
                window[next] = magnitude;
                next = (next + 1) % MIN_SAMPLES;
                sum += magnitude;
                sumSquares += magnitude * magnitude;
            }
        }

        @Override
        public void onAccuracyChanged(int type, int accuracy) {
        }
    };

    public SensorStage(AmapLooper looper, int code, int discernType) {
        super(looper, code, discernType);
    }

    @Override
    public synchronized VALocationResult discern(Location location) {
        VALocationResult result = new VALocationResult();
        if (location.getSpeed() < MOVING_SPEED) {
            return result;
        }
        // Code 9 tells the caller to wait and discern again once enough readings have arrived.
        if (count < MIN_SAMPLES) {
            fillResult(result, 0, "wait sensor");
            result.code = 9;
            return result;
        }
        double mean = sum / count;
        // Variance is computed as mean of squares minus square of mean. Example: 20 readings of
        // 9.8 give a mean of 9.8 and a mean square of 96.04, so the variance is 0 < 0.01 and the
        // fix is flagged.
        if (sumSquares / count - mean * mean < STILL_VARIANCE) {
            fillResult(result, 70, "moving fix, still device");
        }
        return result;
    }

    @Override
    public synchronized void doStart() {
        // window and next keep their old values. count must climb back to 20 through 20 fresh
        // writes, and those writes overwrite every slot before any slot is subtracted again.
        count = 0;
        sum = 0;
        sumSquares = 0;
        ISensorManager sensors = AmapContext.getSignalManager().getSensor();
        // The handler is built on the stage's looper, so onSensorChanged runs there and takes the
        // monitor to update the sums.
        sensors.registerListener(listener, TYPE_ACCELEROMETER, 50000, 0,
                AmapContext.getHandlerThreadManager().createHandler(looper, null));
    }

    @Override
    public void doStop() {
        // Not synchronized; the counters keep their last values until the next doStart clears
        // them.
        AmapContext.getSignalManager().getSensor().unregisterListener(listener);
    }
}

/*
 * Caches the latest light and pressure readings and copies them into AmapFps snapshots along with
 * two GNSS CN0 counts. Use runs in order: getInstance, then init, which starts a dedicated handler
 * thread and marks the object initialized only once that thread's looper is ready. After that,
 * start registers the sensor listener with callbacks delivered on that handler, and stop
 * unregisters it. Readings are stamped with elapsed realtime, so fillFpsSensors copies only values
 * younger than the expiry window and leaves others at zero. release stops listening, quits the
 * thread and clears initialization so init can run again.
 */
package com.amap.location.networklocator;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.sensor.AmapSensor;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapHandlerThread;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnLooperPrepared;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.sensor.AmapSensorEventListener;

public class FpsSensorFeature {

    private static final String TAG = "FpsSensorFeatureManager";

    private float pressureValue;
    private float lightValue;

    private long pressureTimestamp;
    private long lightTimestamp;

    private boolean running;
    private volatile boolean initialized;

    private static volatile FpsSensorFeature instance = null;

    private AmapHandlerThread handlerThread;
    private AmapHandler handler;

    /**
     * Only values[0] of each event is read; any sensor type other than the two registered ones is
     * ignored.
     */
    private AmapSensorEventListener sensorListener = new AmapSensorEventListener() {
        @Override
        public void onSensorChanged(int sensorType, int accuracy, long timestamp, float[] values) {
            switch (sensorType) {
                case 6:
                    onPressureChanged(values[0]);
                    break;
                case 5:
                    onLightChanged(values[0]);
                    break;
            }
        }

        @Override
        public void onAccuracyChanged(int sensorType, int accuracy) { /* NOP */ }
    };

    /**
     * Private so every caller shares the single instance from getInstance.
     */
    private FpsSensorFeature() {}

    public boolean isRunning() {
        return running;
    }

    public void start() {
        // Because initialized is set asynchronously in the looper callback, a start issued right
        // after init can return here without registering anything.
        if (!initialized || running) {
            return;
        }
        // Set before registering, so running stays true even if registration throws and is only
        // logged.
        running = true;

        try {
            if (LocatorConstants.fpsSensorEnabled) {
                // sensor type 5 is light, 6 is pressure; 3 is the normal sampling delay
                if (hasSensor(5)) {
                    // The handler passed here is the one built on the fpsSensor thread, so
                    // callbacks run there rather than on the caller's thread.
                    AmapContext.getSignalManager().getSensor().registerListener(sensorListener, 5,
                        3, 0, handler);
                }
                if (hasSensor(6)) {
                    AmapContext.getSignalManager().getSensor().registerListener(sensorListener, 6,
                        3, 0, handler);
                }
            }
        } catch (Exception e) {
            ALLog.e(TAG, e);
        }
    }

    public void stop() {
        if (!initialized || !running) {
            return;
        }
        running = false;

        try {
            if (LocatorConstants.fpsSensorEnabled) {
                if (hasSensor(5)) {
                    AmapContext.getSignalManager().getSensor().unregisterListener(sensorListener, 5);
                }
                if (hasSensor(6)) {
                    AmapContext.getSignalManager().getSensor().unregisterListener(sensorListener, 6);
                }
            }

            if (handler != null) {
                // A null token clears every pending callback and message on this handler.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            ALLog.e(TAG, e);
        }
    }

    public void release() {
        stop();

        try {
            if (handlerThread != null) {
                handlerThread.quitThread();
            }

            // handlerThread is kept, but a null handler makes the next init build a new thread.
            if (handler != null) {
                handler = null;
            }
        } catch (Exception e) {
            ALLog.e(TAG, e);
        }

        initialized = false;
        ALLog.i(TAG, "fps sensor stop");
    }

    public void init() {
        if (initialized) {
            return;
        }

        AmapSensor lightSensor = AmapContext.getSignalManager().getSensor().getDefaultSensor(5);
        AmapSensor pressureSensor = AmapContext.getSignalManager().getSensor().getDefaultSensor(6);

        // With neither sensor present, initialized stays false, so later start and stop calls do
        // nothing.
        if (lightSensor == null && pressureSensor == null) {
            return;
        }

        if (handlerThread == null || handler == null) {
            handlerThread = AmapContext.getHandlerThreadManager()
                .createHandlerThread("fpsSensor", 10,
                    new OnLooperPrepared() {
                        @Override
                        public void onAmapLooperPrepared(AmapLooper looper) {
                            handler = AmapContext.getHandlerThreadManager().createHandler(looper, null);
                            initialized = true;
                            ALLog.i(TAG, "fps sensor init");
                        }
                    });
            handlerThread.start();
        }
    }

    public static FpsSensorFeature getInstance() {
        if (instance == null) {
            // Double-checked locking; the volatile field keeps a half-built instance from being
            // seen.
            synchronized (FpsSensorFeature.class) {
                if (instance == null) {
                    instance = new FpsSensorFeature();
                }
            }
        }
        return instance;
    }

    public void fillFpsSensors(AmapFps fps) {
        // Zeroing first means a stale, never-received or failed value reads as 0 rather than the
        // previous snapshot's value; cn0Count must hold at least two entries.
        fps.pressureSensorValue = 0;
        fps.lightSensorValue = 0;
        fps.cn0Count[0] = 0;
        fps.cn0Count[1] = 0;

        if (isFresh(pressureTimestamp, 1500)) {
            fps.pressureSensorValue = pressureValue;
        }

        if (isFresh(lightTimestamp, 1500)) {
            fps.lightSensorValue = lightValue;
        }

        try {
            // If the first call throws, both counts stay 0; if only the second throws, the first
            // count is kept.
            fps.cn0Count[0] = AmapContext.getSignalManager().getGnss().getCn0Count(0, 1500);
            fps.cn0Count[1] = AmapContext.getSignalManager().getGnss().getCn0Count(20, 1500);
        } catch (Exception e) {
            ALLog.e(TAG, e);
        }

    }

    private void onPressureChanged(float value) {
        // Readings above 10000 are clamped, e.g. 12000 is stored as 10000 while 980 is kept as is.
        this.pressureValue = value > 10000 ? 10000 : value;
        pressureTimestamp = AmapContext.getPlatformStatus().getElapsedRealtime();
    }

    private boolean hasSensor(int sensorType) {
        return AmapContext.getSignalManager().getSensor().getDefaultSensor(sensorType) != null;
    }

    private void onLightChanged(float value) {
        this.lightValue = value;
        lightTimestamp = AmapContext.getPlatformStatus().getElapsedRealtime();
    }

    private boolean isFresh(long timestamp, int expire) {
        // A zero timestamp means no event has arrived yet, so nothing is ever fresh before the
        // first reading.
        if (timestamp <= 0) {
            return false;
        }
        // Freshness uses the same clock units as getElapsedRealtime: with now 5000 and timestamp
        // 4000, the gap 1000 is within 1500 and fresh, while timestamp 3000 gives 2000 and is
        // stale.
        return Math.abs(AmapContext.getPlatformStatus().getElapsedRealtime() - timestamp) <= expire;
    }
}

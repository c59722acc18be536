/*
 * A singleton that owns a sensor handler thread and registers sensors for one of three modes. It
 * forwards heading, orientation angles, motion samples, temperature and pressure to one
 * ISensorListener. updateLocationMode may be called before start(): the mode waits in pendingMode
 * until the thread's looper is prepared, and later changes are posted to the handler. There
 * applyMode unregisters all sensors and registers the set for the new mode. Heading comes from the
 * system orientation sensor when present, otherwise from accelerometer plus magnetometer, and is
 * limited to one report per 100 ms. In orientation mode, motion samples are also fed into channels
 * whose callbacks call the listener.
 */
package com.amap.location.fusion.sensor;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Process;

import com.amap.location.support.AmapContext;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapHandlerThread;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnLooperPrepared;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.sensor.AmapSensorEventListener;
import com.amap.location.support.signal.sensor.ISensorListener;

public class SensorProxy {

    private static final SensorProxy instance = new SensorProxy();

    private static final String TAG = "sensorpxy";

    /**
     * Minimum spacing in ms between heading reports; the same value is passed to onSetHeading as
     * its interval argument.
     */
    private static final int SENSOR_DATA_INTERVAL = 100;

    /**
     * Written by applyMode and read in onSensorChanged; any mode other than EMPTY caches values
     * for heading.
     */
    private volatile int sensorMode = SENSOR_MODE_EMPTY;

    /**
     * Holds a mode requested before the handler exists; it is reset to EMPTY once requests can be
     * posted directly.
     */
    private volatile int pendingMode = SENSOR_MODE_EMPTY;

    /**
     * Elapsed-realtime of the last heading report. 0 means none yet, so the first qualifying event
     * always reports. Both heading paths share it.
     */
    private long lastReportTime;

    /**
     * May be null; every dispatch checks it before calling.
     */
    private ISensorListener listener;

    private AmapHandler handler;

    private AmapHandlerThread handlerThread;

    private final AmapSensorEventListener sensorListener = new AmapSensorEventListener() {


        // 手机姿态角 单位角度 [0]方位角 [1]倾斜角 [2]滚动角
        private final float[] orientation = new float[]{0, 0, 0};

        // Spaces onSetOrientation calls at least 37 ms apart in elapsed time.
        private long lastOrientationTime = 0;

        // Calibrated events replace these with the event's own array reference. Uncalibrated
        // magnetic events instead write into whichever array magValues holds at that moment.
        private float accelValues[] = new float[3], magValues[] = new float[3];
        private final float angles[] = new float[3]; // 方位角数据数组，角度
        private final float tilt[] = new float[3];
        private final float rotation[] = new float[9];
        // Reused for every event. Slots 0 to 2 carry the corrected axes and slots 3 to 5 carry
        // either raw values or 1000.
        private final float sendAccelValues[] = new float[3 * 2];
        private final float sendGyroValues[] = new float[3 * 2];
        private final float sendMagValues[] = new float[3 * 2];

        // Wall-clock base for the dt passed with orientation; the first dt is measured from when
        // this listener was created.
        private long lastSampleTime = System.currentTimeMillis();

        @Override
        public void onSensorChanged(int type, int accuracy, long eventTime, float[] values) {
            try {
                // Elapsed realtime drives both throttles and the listener timestamps, while
                // eventTime goes only to the channels.
                long currentTimeMills = AmapContext.getPlatformStatus().getElapsedRealtime();

                //compute orientation
                if (sensorMode != SENSOR_MODE_EMPTY) {
                    // Caching runs in every non-empty mode, so location mode still produces
                    // heading.
                    cacheValues(type, values, currentTimeMills);
                }

                //send data
                if (sensorMode == SENSOR_MODE_ORIENTATION) {
                    // Raw motion samples and orientation angles are forwarded only in orientation
                    // mode.
                    dispatchSensor(type, eventTime, values, currentTimeMills);
                }

                // 上报传感器测量温湿度结果
                dispatchTemperature(type, values, currentTimeMills);

                // 上报传感器测量大气压结果
                dispatchPressure(type, values, currentTimeMills);
            } catch (Exception e) {
                ALLog.d(e);
            }
        }

        @Override
        public void onAccuracyChanged(int sensor, int accuracy) {
        }

        // Which path runs is fixed by hasOrientationSensor. Either way orientation ends up as
        // [pitch, roll, heading], with heading also sent to onSetHeading.
        private void cacheValues(int type, float[] values, long currentTimeMills) {

            //get accel and mag values
            if (!hasOrientationSensor) {
                if (type == Sensor.TYPE_ACCELEROMETER) {
                    this.accelValues = values;
                } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
                    this.magValues = values;
                } else if (type == Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED) {
                    // uncalibrated magnetic field with with hard iron correction
                    if (magValues != null && magValues.length >= 3 && values != null) {
                        // Subtracts the bias in values[3..5] from the raw axes in values[0..2], so
                        // this branch reads six values.
                        magValues[0] = values[0] - values[3];
                        magValues[1] = values[1] - values[4];
                        magValues[2] = values[2] - values[5];
                    }
                }

                // report at most once every 100ms
                if (lastReportTime == 0 || currentTimeMills - lastReportTime >= SENSOR_DATA_INTERVAL) {
                    // Uses whatever accelerometer and magnetic values were cached last. Heading
                    // moves from slot 0 to slot 2 so the order matches the system-sensor path.
                    computeOrientation();
                    float head = angles[0];
                    orientation[0] = angles[1];
                    orientation[1] = angles[2];
                    orientation[2] = head;

                    if (listener != null) {
                        listener.onSetHeading(currentTimeMills, SENSOR_DATA_INTERVAL, head);
                    }

                    lastReportTime = currentTimeMills;
                }
            } else {
                //call system to get heading
                if (type == Sensor.TYPE_ORIENTATION) {
                    // report at most once every 100ms

                    if (lastReportTime == 0 || currentTimeMills - lastReportTime >= SENSOR_DATA_INTERVAL) {
                        // values[0] of the system orientation sensor is the heading; values[1] and
                        // values[2] fill the pitch and roll slots.
                        float head = values[0];
                        if (listener != null) {
                            listener.onSetHeading(currentTimeMills, SENSOR_DATA_INTERVAL, head);
                        }

                        lastReportTime = currentTimeMills;
                        orientation[0] = values[1];
                        orientation[1] = values[2];
                        orientation[2] = head;
                    }
                }
            }
        }

        // Heading arrives in radians and becomes degrees; negatives wrap, for example -30 becomes
        // 330. Pitch and roll come from the rotation matrix and are folded and clamped into fixed
        // ranges.
        private void computeOrientation() {
            try {
                float radian = AmapContext.getSignalManager()
                        .getSensor().getOrientationFromAccAndMag(accelValues, magValues);

                angles[0] = (float) Math.toDegrees(radian);
                if (angles[0] < 0) {
                    angles[0] = angles[0] + 360f;
                } else if (angles[0] > 360) {
                    angles[0] = 360f;
                }

                // When getRotationMatrix returns false, tilt keeps its values from the previous
                // call.
                if (SensorManager.getRotationMatrix(rotation, null, accelValues, magValues)) {
                    SensorManager.getOrientation(rotation, tilt);
                }

                // Pitch is changed in place when accelerometer z is positive, then transformed
                // again below. For tilt[1] = 0.5 with z > 0: first π - 0.5 ≈ 2.64, then π - 2.64 =
                // 0.5, which is about 28.6°. With z ≤ 0 it stays 0.5 and gives about 151.4°.
                if (tilt[1] > 0) {
                    if (accelValues[2] > 0) {
                        tilt[1] = (float) (Math.PI - tilt[1]);
                    }
                } else {  //tilt[1]<0
                    if (accelValues[2] > 0) {
                        tilt[1] = (float) (-Math.PI - tilt[1]);
                    }
                }

                //the pitch angle range is [-180°,180°]
                angles[1] = (float) Math.toDegrees(
                        tilt[1] > 0 ? (Math.PI - tilt[1]) : (-Math.PI - tilt[1]));
                // Clamps pitch to [-180, 180].
                if (angles[1] < -180) {
                    angles[1] = -180f;
                } else if (angles[1] > 180) {
                    angles[1] = 180f;
                }

                // the roll angle range is [-90°,90°]
                angles[2] = -(float) Math.toDegrees(tilt[2]);
                // Roll is negated, then folded back across ±90: 120 becomes 60 and -150 becomes
                // -30. The clamp after it bounds any remaining value.
                if (angles[2] > 90) {
                    angles[2] = 180f - angles[2];
                } else if (angles[2] < -90) {
                    angles[2] = -180f - angles[2];
                }

                if (angles[2] < -90) {
                    angles[2] = -90f;
                } else if (angles[2] > 90) {
                    angles[2] = 90f;
                }
            } catch (Exception e) {
                // On failure, angles keeps whatever parts were already written.
                ALLog.d(e);
            }
        }

        // Accelerometer axes are divided by standard gravity, so 9.80665 becomes 1.0. Calibrated
        // types put 1000 in slots 3 to 5. Uncalibrated types put bias-corrected axes in 0 to 2 and
        // raw axes in 3 to 5.
        private void dispatchSensor(int type, long eventTime, float values[], long currentTimeMills) {
            if (isValid(type, values)) {

                if (type == Sensor.TYPE_ACCELEROMETER) {
                    sendAccelValues[0] = values[0] / SensorManager.GRAVITY_EARTH;
                    sendAccelValues[1] = values[1] / SensorManager.GRAVITY_EARTH;
                    sendAccelValues[2] = values[2] / SensorManager.GRAVITY_EARTH;

                    sendAccelValues[3] = 1000;
                    sendAccelValues[4] = 1000;
                    sendAccelValues[5] = 1000;

                    accelChannel.feed(eventTime, sendAccelValues);
                } else if (type == Sensor.TYPE_GYROSCOPE) {
                    sendGyroValues[0] = values[0];
                    sendGyroValues[1] = values[1];
                    sendGyroValues[2] = values[2];

                    sendGyroValues[3] = 1000;
                    sendGyroValues[4] = 1000;
                    sendGyroValues[5] = 1000;

                    gyroChannel.feed(eventTime, sendGyroValues);
                } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
                    sendMagValues[0] = values[0];
                    sendMagValues[1] = values[1];
                    sendMagValues[2] = values[2];
                    sendMagValues[3] = 1000;
                    sendMagValues[4] = 1000;
                    sendMagValues[5] = 1000;

                    magneticChannel.feed(eventTime, sendMagValues);
                } else if (type == Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED) {
                    // uncalibrated magnetic field with with hard iron correction
                    sendMagValues[0] = values[0] - values[3];
                    sendMagValues[1] = values[1] - values[4];
                    sendMagValues[2] = values[2] - values[5];
                    sendMagValues[3] = values[0];
                    sendMagValues[4] = values[1];
                    sendMagValues[5] = values[2];

                    magneticChannel.feed(eventTime, sendMagValues);
                } else if (type == Sensor.TYPE_GYROSCOPE_UNCALIBRATED) {
                    // uncalibrated gyroscope
                    sendGyroValues[0] = values[0] - values[3];
                    sendGyroValues[1] = values[1] - values[4];
                    sendGyroValues[2] = values[2] - values[5];
                    sendGyroValues[3] = values[0];
                    sendGyroValues[4] = values[1];
                    sendGyroValues[5] = values[2];

                    gyroChannel.feed(eventTime, sendGyroValues);
                }

                // Orientation reports follow the throttle in elapsed time, but dt is measured in
                // wall-clock ms since the previous report.
                if (lastOrientationTime == 0 || currentTimeMills - lastOrientationTime >= 37) {
                    lastOrientationTime = currentTimeMills;

                    int dt = (int) (System.currentTimeMillis() - lastSampleTime);
                    lastSampleTime = System.currentTimeMillis();

                    if (listener != null) {
                        listener.onSetOrientation(currentTimeMills, dt, orientation[0], orientation[1], orientation[2]);
                    }
                }
            }
        }

        // Uncalibrated gyroscope events need six values. Gyroscope events pass even when all zero,
        // but other types are dropped when the first three axes are all zero.
        private boolean isValid(int type, float[] values) {
            if (type == Sensor.TYPE_GYROSCOPE_UNCALIBRATED && values.length < 6) {
                return false;
            }

            // 全为 0 的数据没有意义
            return type == Sensor.TYPE_GYROSCOPE
                            || type == Sensor.TYPE_GYROSCOPE_UNCALIBRATED
                            || values[0] != 0
                            || values[1] != 0
                            || values[2] != 0;
        }

        private void dispatchTemperature(int type, float[] values, long currentTimeMills) {
            if ((type == Sensor.TYPE_TEMPERATURE || type == Sensor.TYPE_AMBIENT_TEMPERATURE) && listener != null) {
                // Passes -1 as the interval, unlike the throttled heading and orientation reports.
                listener.onSetTemperature(currentTimeMills, -1, values[0]);
            }
        }

        private void dispatchPressure(int type, float[] values, long currentTimeMills) {
            if (type == Sensor.TYPE_PRESSURE && listener != null) {
                listener.onSetPressure(currentTimeMills, -1, values[0]);
            }
        }
    };

    /**
     * Evaluated once when the singleton is built, so the heading path never changes at run time.
     */
    private final boolean hasOrientationSensor = AmapContext.getSignalManager()
            .getSensor().getDefaultSensor(Sensor.TYPE_ORIENTATION) != null;

    /**
     * The three channel callbacks accept only six-element data. They divide the time by 1000000
     * and pass 40 as the interval.
     */
    private final SensorChannel accelChannel = new SensorChannel(new SensorChannel.DataCallback() {
        @Override
        public void onData(long time, float[] data) {
            if (data != null && data.length == 6 && listener != null) {
                listener.onSetAccelerometer(time / 1000000, 40,
                        data[0], data[1], data[2], data[3], data[4], data[5]);
            }
        }
    });

    private final SensorChannel gyroChannel = new SensorChannel(new SensorChannel.DataCallback() {
        @Override
        public void onData(long time, float[] data) {
            if (data != null && data.length == 6 && listener != null) {
                listener.onSetGyroscope(time / 1000000, 40,
                        data[0], data[1], data[2], data[3], data[4], data[5]);
            }
        }
    });

    private final MagneticChannel magneticChannel = new MagneticChannel(new MagneticChannel.DataCallback() {
        @Override
        public void onData(long time, float[] data) {
            if (data != null && data.length == 6 && listener != null) {
                listener.onSetMagnetic(time / 1000000, 40,
                        data[0], data[1], data[2], data[3], data[4], data[5]);
            }
        }
    });

    private static final int SENSOR_MODE_EMPTY = 0;

    private static final int SENSOR_MODE_LOCATION = 1;

    private static final int SENSOR_MODE_ORIENTATION = 2;

    private SensorProxy() {
    }

    public static SensorProxy getInstance() {
        return instance;
    }

    /**
     * 功耗定频 (cloud设定)
     *
     * @param freq 注册频率
     */
    private void registerAccelerometer(int freq) {
        // All registrations name handler, so events arrive on the sensor thread.
        AmapContext.getSignalManager().getSensor().registerListener(
                sensorListener, Sensor.TYPE_ACCELEROMETER, freq, 0, handler);
    }

    /**
     * 功耗定频 (cloud设定)
     *
     * @param freq 注册频率
     */
    private void registerGyroscope(int freq) {
        // The uncalibrated gyroscope is chosen when the device has one, and the plain gyroscope
        // otherwise.
        if (AmapContext.getSignalManager().getSensor().getDefaultSensor(Sensor.TYPE_GYROSCOPE_UNCALIBRATED) == null) {
            AmapContext.getSignalManager().getSensor().registerListener(
                    sensorListener, Sensor.TYPE_GYROSCOPE, freq, 0, handler);
        } else {    // 优先使用未校准角速度
            AmapContext.getSignalManager().getSensor().registerListener(
                    sensorListener, Sensor.TYPE_GYROSCOPE_UNCALIBRATED, freq, 0, handler);
        }
    }

    /**
     * 功耗定频 (cloud设定)
     *
     * @param freq 注册频率
     */
    private void registerMagnetic(int freq) {
        // The uncalibrated magnetometer is chosen when available; its extra values are handled in
        // cacheValues and dispatchSensor.
        if (AmapContext.getSignalManager().getSensor().getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED) == null) {
            AmapContext.getSignalManager().getSensor().registerListener(
                    sensorListener, Sensor.TYPE_MAGNETIC_FIELD, freq, 0, handler);
        } else {    // 优先使用未校准磁场
            AmapContext.getSignalManager().getSensor().registerListener(
                    sensorListener, Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED, freq, 0, handler);
        }
    }

    /**
     * 注册系统方向传感器
     *
     * @return 是否存在方向传感器并已注册
     */
    private boolean registerOrientation() {
        // Returns false with nothing registered when the device lacks the sensor, letting location
        // mode fall back to accelerometer plus magnetometer.
        if (hasOrientationSensor) {
            AmapContext.getSignalManager()
                    .getSensor().registerListener(sensorListener,
                    Sensor.TYPE_ORIENTATION, SensorManager.SENSOR_DELAY_UI, 0, handler);
            return true;
        }
        return false;
    }

    /**
     * 气压数据更新频率
     */
    private void registerPressure() {
        AmapContext.getSignalManager()
                .getSensor().registerListener(sensorListener,
                Sensor.TYPE_PRESSURE, SensorManager.SENSOR_DELAY_NORMAL, 0, handler);
    }

    /**
     * 温湿度数据更新频率
     */
    private void registerTemperature() {
        if (AmapContext.getSignalManager()
                .getSensor().getDefaultSensor(Sensor.TYPE_TEMPERATURE) != null) {
            AmapContext.getSignalManager().getSensor().registerListener(sensorListener,
                    Sensor.TYPE_TEMPERATURE, SensorManager.SENSOR_DELAY_UI, 0, handler);
        }
    }

    /**
     * Synchronized with the looper-prepared callback in start(). Before the handler exists, for
     * example mode 2, it is parked as pendingMode = 2 and applied when the looper is ready.
     * Afterwards pendingMode is cleared and applyMode is posted.
     */
    public synchronized void updateLocationMode(final int mode) {
        ALLog.i(TAG, "updateLocationSensor," +
                "mode:" + mode + " init:" + (handler != null));

        // 在sensor handler线程中运行
        if (handler != null) {
            pendingMode = SENSOR_MODE_EMPTY; // 重置pending
            handler.post(new Runnable() {
                @Override
                public void run() {
                    applyMode(mode);
                }
            });
        } else {
            pendingMode = mode;
        }
    }

    private void applyMode(int mode) {
        // Asking again for the current mode leaves registrations alone. EMPTY unregisters
        // everything and registers nothing.
        if (mode != sensorMode) {
            //unregister
            AmapContext.getSignalManager().getSensor().unregisterListener(sensorListener);

            // 重新注册前，sensor handler线程已init
            if (mode == SENSOR_MODE_LOCATION) {
                // Location mode uses the system orientation sensor when present, else
                // accelerometer plus magnetometer at UI rate; pressure is registered in both
                // cases.
                if (!registerOrientation()) {
                    registerAccelerometer(SensorManager.SENSOR_DELAY_UI); // 2
                    registerMagnetic(SensorManager.SENSOR_DELAY_UI); // 2
                }
                registerPressure();
            } else if (mode == SENSOR_MODE_ORIENTATION) {
                // A cloud value of 0 or more sets all three motion sensors' rate; the default -1
                // falls back to SENSOR_DELAY_GAME.
                int freq = AmapCloudManager.getInstance().getCloud("sensorfreq", -1);
                registerAccelerometer(freq >= 0 ? freq : SensorManager.SENSOR_DELAY_GAME); // 1
                registerGyroscope(freq >= 0 ? freq : SensorManager.SENSOR_DELAY_GAME); // 1
                registerMagnetic(freq >= 0 ? freq : SensorManager.SENSOR_DELAY_GAME); // 1
                registerOrientation();
                registerTemperature();
                registerPressure();
            }
        }

        // Assigned even when unchanged, after registration, so onSensorChanged begins routing by
        // the new mode only now.
        sensorMode = mode;
    }

    public void setListener(ISensorListener listener) {
        this.listener = listener;
    }

    /**
     * Creates the thread once; later calls do nothing. The handler appears only when the looper is
     * prepared, so updateLocationMode calls before that use pendingMode.
     */
    public synchronized void start() {
        if (handlerThread == null) {
            handlerThread = AmapContext.getHandlerThreadManager().createHandlerThread(TAG, Process.THREAD_PRIORITY_DEFAULT, new OnLooperPrepared() {
                @Override
                public void onAmapLooperPrepared(AmapLooper looper) {
                    synchronized (SensorProxy.this) {
                        // Built under the same lock as updateLocationMode, so no request can fall
                        // between handler creation and the pending-mode check.
                        handler = AmapContext.getHandlerThreadManager().createHandler(handlerThread.getAmapLooper(), null);
                        ALLog.i(TAG, "sensor init");

                        if (pendingMode != SENSOR_MODE_EMPTY) {
                            applyMode(pendingMode);
                        }
                    }
                }
            });

            handlerThread.start();
        }
    }
}

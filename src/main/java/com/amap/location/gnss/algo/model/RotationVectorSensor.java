/*
 * Collects samples from sensor type 15 (logged as GameRotationVector) on a dedicated handler
 * thread, for callers that drain them in batches. startThread creates the thread and marks the
 * object started once its looper is ready; until then startSensor, stopSensor and drainSamples do
 * nothing. Each startSensor call registers the listener if needed and pushes back a 2-second
 * auto-stop, so the sensor runs only while callers keep asking. Samples are capped at 100 and
 * shared between the sensor callback and drainSamples under a read-write lock.
 */
package com.amap.location.gnss.algo.model;

import com.amap.location.gnss.algo.AlgoConfig;
import com.amap.location.support.AmapContext;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapHandlerThread;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.handler.OnLooperPrepared;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.sensor.AmapSensorEventListener;
import com.amap.location.support.uptunnel.UpTunnel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RotationVectorSensor {

    /**
     * Set on the handler thread by the looper callback, after handler has been assigned.
     */
    private boolean started = false;
    // 传感器handler和线程
    private AmapHandler handler;
    private AmapHandlerThread handlerThread;
    // 传感器是否在工作
    private boolean sensorActive = false;
    // grv数量
    private final int maxSamples = 100;
    // grv 采样间隔200000us
    private int sampleDelayUs = 200000;
    private List<SensorSample> samples = new ArrayList<>();
    private ReentrantReadWriteLock samplesLock = new ReentrantReadWriteLock();

    public RotationVectorSensor() {
    }

    /**
     * Unregistration is posted to the handler thread, so it takes effect after tasks already
     * queued there.
     */
    public void stopSensor() {
        if (!started) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (sensorActive) {
                    AmapContext.getSignalManager().getSensor().unregisterListener(sensorListener);
                    ALLog.i("gnssalgo", "GameRotationVector stop");
                }

                sensorActive = false;
            }
        });
    }

    /**
     * Hands over the buffered samples in arrival order and empties the buffer under the write
     * lock, so no sample is returned twice or lost between the copy and the clear.
     */
    public List<SensorSample> drainSamples() {
        List<SensorSample> list = new ArrayList<>();
        if (!started) {
            return list;
        }

        samplesLock.writeLock().lock();
        try {
            list.addAll(samples);
            samples.clear();
            return list;
        } finally {
            samplesLock.writeLock().unlock();
        }
    }

    /**
     * Drops every pending task, including the delayed auto-stop, unregisters directly from the
     * calling thread and ends the looper; errors are only logged.
     */
    public void quitThread() {
        try {
            if (handlerThread != null && handler != null) {
                handler.removeCallbacksAndMessages(null);
                if (sensorActive) {
                    AmapContext.getSignalManager().getSensor().unregisterListener(sensorListener);
                    sensorActive = false;
                }
                handlerThread.quitThread();
            }
        } catch (Exception e) {
            ALLog.e("gnssalgo", e);
        }
    }

    public void startSensor() {
        if (!started) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!sensorActive) {
                    AmapContext.getSignalManager().getSensor().registerListener(sensorListener,
                            15, sampleDelayUs, 0, handler);
                    // The buffer is cleared only when the sensor is newly registered, so samples
                    // from an earlier run are not mixed in.
                    samplesLock.writeLock().lock();
                    try {
                        samples.clear();
                    } finally {
                        samplesLock.writeLock().unlock();
                    }
                    ALLog.i("gnssalgo", "GameRotationVector start");
                }
                // Rescheduling rather than adding a second stop keeps the sensor on as long as
                // calls come less than 2000 ms apart.
                handler.removeCallbacks(stopSensorTask);
                handler.postDelayed(stopSensorTask, 2000);
                sensorActive = true;
            }
        });
    }

    /**
     * Runs only when AlgoConfig.modelLoadType is 1; if no type-15 sensor exists it reports "no
     * grv" through UpTunnel and returns. The thread is created only while the handler or thread is
     * still missing.
     */
    public void startThread() {
        if (AlgoConfig.modelLoadType != 1) {
            return;
        }
        //check hasSensor, 没有传感器.
        if (AmapContext.getSignalManager().getSensor().getDefaultSensor(15) == null) {
            UpTunnel.reportBlockData(100225, "no grv".getBytes());
            return;
        }
        ALLog.i("gnssalgo", "模型加载类型:" + AlgoConfig.modelLoadType);

        if (handlerThread == null || handler == null) {
            handlerThread = AmapContext.getHandlerThreadManager()
                    .createHandlerThread("GameRotationVectorSensor", 10, new
                            OnLooperPrepared() {
                                @Override
                                public void onAmapLooperPrepared(AmapLooper looper) {
                                    handler = AmapContext.getHandlerThreadManager().createHandler(looper, null);
                                    started = true;
                                }
                            });
            handlerThread.start();
        }
    }

    private AmapSensorEventListener sensorListener = new AmapSensorEventListener() {
        @Override
        public void onSensorChanged(int sensorTypeId, int accuracy, long timeNs, float[] values) {
            if (sensorTypeId != 15)
                return;

            if (values.length < 4) {
                return;
            }

            // Adds take the read lock, which shuts out the write-locked drain and clear. Once 100
            // samples are held, new ones are dropped rather than replacing old ones; that is about
            // 20 s of data at the 200 ms rate.
            samplesLock.readLock().lock();
            try {
                SensorSample sensorSample = new SensorSample(timeNs, values);
                if (samples.size() < maxSamples) {
                    samples.add(sensorSample);
                }
            } finally {
                samplesLock.readLock().unlock();
            }
        }

        @Override
        public void onAccuracyChanged(int sensorTypeId, int accuracy) {
            // do nothing
        }
    };

    /**
     * Calls stopSensor, which posts the actual unregistration as a further task on the handler.
     */
    private Runnable stopSensorTask = new Runnable() {
        @Override
        public void run() {
            stopSensor();
        }
    };

}

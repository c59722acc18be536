/*
 * Adapts the Android SensorManager to ISensorManager by turning platform sensors and events into
 * the library's own types. Each caller listener gets a forwarder object that is kept in one of two
 * maps and reused, so the platform sees the same wrapper instance on register and on cancel or
 * unregister. Sensor lookups go through findSensor, which scans the full list for temperature
 * before falling back to the default sensor. Platform failures are logged and reported as false or
 * null rather than thrown.
 */
package com.amap.location.signal.impl.gnss;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;
import android.os.Build;
import android.os.Handler;

import com.amap.location.signal.impl.manu.HuaweiSensorUtil;
import com.amap.location.signal.impl.cellwifi.ContextProvider;
import com.amap.location.support.bean.sensor.AmapSensor;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.sensor.AmapSensorEventListener;
import com.amap.location.support.signal.sensor.AmapTriggerEventListener;
import com.amap.location.support.signal.sensor.ISensorManager;
import com.amap.location.support.util.ManuUtil;
import com.amap.location.support.util.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SensorManagerImpl implements ISensorManager {

    /**
     * For TYPE_TEMPERATURE it returns the first sensor from the full list (-1 is Sensor.TYPE_ALL)
     * whose upper-cased string type contains TEMP at an index above zero. For example,
     * android.sensor.ambient_temperature upper-cased has TEMP at index 23, so it matches. Any
     * other type, or no match, falls through to getDefaultSensor, which can return null.
     */
    private Sensor findSensor(int type) {
        // Some devices expose the temperature sensor only under a vendor string type
        if (type == Sensor.TYPE_TEMPERATURE) {
            List<Sensor> sensors = ContextProvider.getSensorManager().getSensorList(-1);
            for (Sensor sensor : sensors) {
                String stringType = sensor.getStringType();
                if (!TextUtils.isEmpty(stringType)
                        && stringType.toUpperCase().indexOf("TEMP") > 0) {
                    return sensor;
                }

            }
        }

        return ContextProvider.getSensorManager().getDefaultSensor(type);
    }

    /**
     * A forwarder exists only for listeners already passed to requestTriggerSensor. An unknown
     * listener returns false without calling the platform. The forwarder stays in the map after
     * cancelling, so a later request reuses it.
     */
    @Override
    public boolean cancelTriggerSensor(AmapTriggerEventListener listener, int sensorType) {
        AmapTriggerEventListener holdlistener = listener;
        if (triggerListeners.containsKey(holdlistener)) {
            try {
                return ContextProvider.getSensorManager().cancelTriggerSensor(triggerListeners.get(holdlistener), findSensor(sensorType));
            } catch (Exception e) {
                ALLog.e("syssenorprd", e);
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Returns a detached AmapSensor snapshot, or null when no sensor of that type exists or the
     * lookup throws anything, since Throwable is caught.
     */
    @Override
    public AmapSensor getDefaultSensor(int type) {
        try {
            Sensor sensor = findSensor(type);
            if (sensor != null) {
                return toAmapSensor(sensor);
            }
        } catch (Throwable e) {
            ALLog.e("syssenorprd", e);
        }

        return null;
    }

    /**
     * False on every non-Huawei device; on Huawei devices the result comes from HuaweiSensorUtil.
     */
    @Override
    public boolean isPressureWithHighQuality() {
        return ManuUtil.isHuawei() && HuaweiSensorUtil.isPressureHighQuality();
    }

    /**
     * Builds the rotation matrix from accelerometer and magnetometer vectors without an
     * inclination matrix, then returns element 0 of getOrientation, which is the azimuth in
     * radians.
     */
    @Override
    public float getOrientationFromAccAndMag(float[] acc, float[] mag) {
        float[] res = new float[3];
        float[] R = new float[9];
        SensorManager.getRotationMatrix(R, null, acc, mag);
        SensorManager.getOrientation(R, res);
        return res[0];
    }

    /**
     * Events are delivered on the thread of the wrapped Android Handler; any other handler object
     * is rejected with false. The same forwarder is reused for every sensor type this listener
     * registers, so one type-less unregister detaches all of them.
     */
    @Override
    public boolean registerListener(AmapSensorEventListener listener, int type, int samplingPeriodUs, int maxReportLatencyUs, AmapHandler handler) {
        if (handler == null || !(handler.getAndroidHandlerObject() instanceof Handler)) {
            return false;
        }
        try {
            return ContextProvider.getSensorManager().registerListener(getSensorWrapper(listener), findSensor(type), samplingPeriodUs, maxReportLatencyUs, (Handler) handler.getAndroidHandlerObject());
        } catch (Exception e) {
            ALLog.e("syssenorprd", e);
        }
        return false;
    }

    /**
     * The forwarder is stored before the platform call, so it stays mapped even when the request
     * fails or throws.
     */
    @Override
    public boolean requestTriggerSensor(AmapTriggerEventListener listener, int sensorType) {
        try {
            TriggerEventForwarder triggerEventListener = getTriggerWrapper(listener);
            return ContextProvider.getSensorManager().requestTriggerSensor(triggerEventListener, findSensor(sensorType));
        } catch (Exception e) {
            ALLog.e("syssenorprd", e);
            return false;
        }
    }

    /**
     * Detaches only from the sensor of the given type and keeps the forwarder mapped, so other
     * types stay registered and re-registering reuses the same wrapper.
     */
    @Override
    public void unregisterListener(AmapSensorEventListener listener, int type) {
        if (sensorListeners.containsKey(listener)) {
            try {
                ContextProvider.getSensorManager().unregisterListener(sensorListeners.get(listener), findSensor(type));
            } catch (Exception e) {
                ALLog.e("syssenorprd", e);
            }
        }
    }

    /**
     * The mapping is removed while the argument is evaluated, so it is gone even if the platform
     * call then throws. The listener is detached from every sensor it was registered for.
     */
    @Override
    public void unregisterListener(AmapSensorEventListener listener) {
        AmapSensorEventListener holdlistener = listener;
        if (sensorListeners.containsKey(holdlistener)) {
            try {
                ContextProvider.getSensorManager().unregisterListener(sensorListeners.remove(holdlistener));
            } catch (Exception e) {
                ALLog.e("syssenorprd", e);
            }
        }
    }

    /**
     * The id is copied only on API 24 and later, where Sensor.getId exists; on older releases it
     * keeps AmapSensor's default value.
     */
    private AmapSensor toAmapSensor(Sensor s) {
        AmapSensor amapSensor = new AmapSensor();
        amapSensor.name = s.getName();
        amapSensor.vendor = s.getVendor();
        amapSensor.type = s.getType();
        amapSensor.stringType = s.getStringType();
        amapSensor.fifoMaxEventCount = s.getFifoMaxEventCount();
        amapSensor.fifoReservedEventCount = s.getFifoReservedEventCount();
        if (Build.VERSION.SDK_INT >= 24) {
            amapSensor.id = s.getId();
        }
        amapSensor.maxDelay = s.getMaxDelay();
        amapSensor.minDelay = s.getMinDelay();
        amapSensor.power = s.getPower();
        amapSensor.version = s.getVersion();
        amapSensor.maxRange = s.getMaximumRange();
        amapSensor.resolution = s.getResolution();
        return amapSensor;
    }

    /**
     * Keyed by the caller's listener so that register and unregister hand the platform the
     * identical wrapper instance, which is how the platform identifies listeners.
     */
    private Map<AmapSensorEventListener, SensorEventForwarder> sensorListeners = new HashMap<AmapSensorEventListener, SensorEventForwarder>();
    private Map<AmapTriggerEventListener, TriggerEventForwarder> triggerListeners = new HashMap<AmapTriggerEventListener, TriggerEventForwarder>();

    /**
     * Creates the wrapper lazily on first registration; later calls return the stored one.
     */
    private SensorEventForwarder getSensorWrapper(AmapSensorEventListener listener) {
        if (sensorListeners.containsKey(listener)) {
            return sensorListeners.get(listener);
        }

        SensorEventForwarder wrapper = new SensorEventForwarder(listener);
        sensorListeners.put(listener, wrapper);
        return wrapper;
    }

    private TriggerEventForwarder getTriggerWrapper(AmapTriggerEventListener listener) {
        if (triggerListeners.containsKey(listener)) {
            return triggerListeners.get(listener);
        }

        TriggerEventForwarder wrapper = new TriggerEventForwarder(listener);
        triggerListeners.put(listener, wrapper);
        return wrapper;
    }

    /**
     * Passes the sensor type as an int rather than the Sensor object, and drops callbacks when the
     * listener, event or event sensor is null.
     */
    public class SensorEventForwarder implements SensorEventListener {
        private AmapSensorEventListener sensorListener;

        public SensorEventForwarder(AmapSensorEventListener sensorListener) {
            this.sensorListener = sensorListener;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            if (sensorListener != null && sensor != null) {
                sensorListener.onAccuracyChanged(sensor.getType(), accuracy);
            }

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (sensorListener != null && event != null && event.sensor != null) {
                sensorListener.onSensorChanged(event.sensor.getType(), event.accuracy, event.timestamp, event.values);
            }
        }

    }

    /**
     * The platform cancels a trigger request once it fires, so a caller wanting another event must
     * request again; this forwarder stays mapped and is reused.
     */
    public class TriggerEventForwarder extends TriggerEventListener {
        private AmapTriggerEventListener triggerListener;

        public TriggerEventForwarder(AmapTriggerEventListener triggerListener) {
            this.triggerListener = triggerListener;
        }

        @Override
        public void onTrigger(TriggerEvent event) {
            if (triggerListener != null && event != null && event.sensor != null) {
                triggerListener.onTrigger(event.sensor.getType(), event.timestamp, event.values);
            }
        }
    }

}

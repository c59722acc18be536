/*
 * Delivers GNSS measurement messages to one AmapGnssMeasurementListener on its looper. Message 1
 * carries measurements and clock, and message 2 carries a status code in arg1.
 */
package com.amap.location.signal.gnss.measurement;

import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.dispatch.ListenerWrapper;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.gnss.AmapGnssMeasurementListener;

import java.util.List;

public class GnssMeasurementWrapper extends ListenerWrapper<AmapGnssMeasurementListener> {

    public GnssMeasurementWrapper(AmapGnssMeasurementListener listener, AmapLooper handler) {
        super(listener, handler);
    }

    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj) {
        switch (what) {
            case 1:
                // A null object means the listener is not called at all.
                if (obj != null) {
                    try {
                        // The object must be an Object[] with the list at index 0 and the clock at
                        // index 1. A null entry is passed on as null, and a wrong type or a short
                        // array is logged and dropped.
                        Object objects[] = (Object[]) obj;

                        List measurements = null;
                        if (objects[0] != null) {
                            measurements = (List) objects[0];
                        }

                        AmapGnssClock clock = null;
                        if (objects[1] != null) {
                            clock = (AmapGnssClock) objects[1];
                        }
                        getListener().onGnssMeasurementsReceived(measurements, clock);
                    } catch (Exception e) {
                        ALLog.d(e);
                    }
                }
                break;
            case 2:
                getListener().onStatusChanged(arg1);
                break;
            default:
                break;
        }
    }

}

/*
 * Tells one AmapSatelliteStatusListener, on its looper, what SatelliteDispatcher sends: 1 started,
 * 2 stopped, 3 the first fix (arg1 ms), 4 the satellites (arg1 their count, arg2 the mean
 * carrier-to-noise ratio times 100).
 */
package com.amap.location.signal.gnss.satellite;

import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.dispatch.ListenerWrapper;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.gnss.AmapSatelliteStatusListener;

import java.util.List;

public class SatelliteListenerWrapper extends ListenerWrapper<AmapSatelliteStatusListener> {

    public SatelliteListenerWrapper(AmapSatelliteStatusListener listener, AmapLooper looper) {
        super(listener, looper);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(int what, int arg1, int arg2, Object obj) {
        switch (what) {
            case 1:
                getListener().onStarted();
                break;
            case 2:
                getListener().onStopped();
                break;
            case 3:
                getListener().onFirstFix(arg1);
                break;
            case 4:
                getListener().onSatelliteChanged(arg1, arg2 / 100f, (List<AmapSatellite>) obj);
                break;
            default:
                break;
        }
    }
}

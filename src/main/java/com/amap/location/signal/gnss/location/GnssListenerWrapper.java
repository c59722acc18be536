/*
 * Tells one AmapLocationListener, on its looper, what GnssLocationDispatcher sends: 1 a fix, 2 a
 * status (arg1) of a provider, 3 a provider enabled, 4 a provider disabled.
 */
package com.amap.location.signal.gnss.location;

import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.dispatch.ListenerWrapper;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.gnss.AmapLocationListener;

/**
 * Each wrapper holds exactly one listener together with the looper its calls run on.
 */
public class GnssListenerWrapper extends ListenerWrapper<AmapLocationListener> {

    public GnssListenerWrapper(AmapLocationListener listener, AmapLooper looper) {
        super(listener, looper);
    }

    /**
     * The sender must put an AmapLocation in obj for 1 and a provider name String for 2 to 4, or
     * the cast throws; arg2 is never read.
     */
    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj) {
        switch (what) {
            case 1:
                getListener().onLocationChanged((AmapLocation) obj);
                break;
            case 2:
                getListener().onStatusChanged((String) obj, arg1);
                break;
            case 3:
                getListener().onProviderEnabled((String) obj);
                break;
            case 4:
                getListener().onProviderDisabled((String) obj);
                break;
            // Any other code is dropped without calling the listener.
            default:
                break;
        }
    }
}

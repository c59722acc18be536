/*
 * A locator of the fusion: started and stopped once each way (start runs startLocation, stop runs
 * stopLocation), it reports its fixes to the callback it was given.
 */
package com.amap.location.support.location;

import com.amap.location.support.app.IModule;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;

public abstract class AbstractLocator implements IModule {

    protected volatile AbstractLocationCallback mCallback;

    private volatile boolean started;

    public void setCallback(AbstractLocationCallback callback) {
        mCallback = callback;
    }

    @Override
    public synchronized void start() {
        if (!started) {
            started = true;
            startLocation();
        }
    }

    @Override
    public synchronized void stop() {
        if (started) {
            started = false;
            stopLocation();
        }
    }

    public boolean hasStart() {
        return started;
    }

    public abstract void startLocation();

    public abstract void stopLocation();

    /** Hands a fix to the callback. */
    protected void report(AmapLocation location) {
        AbstractLocationCallback callback = mCallback;
        if (callback != null) {
            callback.onLocationChanged(location);
        }
    }

    /** True when the network fix is not to be reported: the locator stopped, or the fix is wrong. */
    protected boolean filter(AmapLocationNetwork location) {
        return !started || location == null || !location.isCorrect();
    }
}

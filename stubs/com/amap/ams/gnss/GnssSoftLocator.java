/*
 * Stand-in for the maker's soft RTK locator (another SDK of the maker, which cannot be had). It keeps
 * the locator's life cycle (init, start, stop, release) and reports no fix: the soft RTK solver behind it
 * is native, and the native library is not available (NativeCore).
 */
package com.amap.ams.gnss;

import com.amap.location.support.location.AbstractLocator;
import com.amap.location.support.log.ALLog;

public class GnssSoftLocator extends AbstractLocator {

    @Override
    public void init() {
    }

    @Override
    public void startLocation() {
        ALLog.i("softrtk", "soft RTK not available: no fixes");
    }

    @Override
    public void stopLocation() {
    }

    @Override
    public void release() {
        stop();
    }

    @Override
    public boolean isRunning() {
        return hasStart();
    }
}

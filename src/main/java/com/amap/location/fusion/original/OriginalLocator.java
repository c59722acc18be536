/*
 * Base for the sources OriginalLocationFilter drives. It holds the interval, 1000 until
 * setInterval, which the filter sets before start, and declares the feed, activity, pause, mode
 * and reset hooks the filter calls.
 */
package com.amap.location.fusion.original;

import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.location.AbstractLocator;

public abstract class OriginalLocator extends AbstractLocator {
    private long interval = 1000;

    public void setInterval(long inter) {
        this.interval = inter;
    }

    public long getInterval() {
        return this.interval;
    }

    public abstract void feedLocation(AmapLocation location);

    public abstract void setActive(boolean active);

    public abstract void pause();

    public abstract void setMode(boolean enableScanningWifi);

    public abstract void reset();
}

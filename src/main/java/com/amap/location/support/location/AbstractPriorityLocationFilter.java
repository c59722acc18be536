/*
 * Chooses among the fixes of several locators by their priority: a fix is reported unless a locator of
 * higher priority reported within the timeout (ms). When no fix at all comes within the timeout,
 * onTimeoutReport is told. Secondary fixes are all reported. Each locator hands its fixes in through
 * a LocationFilterCallback that carries its priority.
 */
package com.amap.location.support.location;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;

public abstract class AbstractPriorityLocationFilter {

    private final long timeout;
    private final AmapHandler timeoutHandler;
    private int lastPriority = Integer.MIN_VALUE;
    private long lastReportTime;

    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            onTimeoutReport();
        }
    };

    public AbstractPriorityLocationFilter(long timeout, AmapLooper looper) {
        this.timeout = timeout;
        this.timeoutHandler = AmapContext.getHandlerThreadManager().createHandler(looper, null);
    }

    public abstract void onLocationReport(AmapLocation location);

    public abstract void onSubLocationReport(AmapLocation location);

    public abstract void onTimeoutReport();

    /** A fix of a locator of that priority. */
    public void onLocation(int priority, AmapLocation location) {
        boolean report;
        synchronized (this) {
            long now = AmapContext.getPlatformStatus().getElapsedRealtime();
            report = priority >= lastPriority || now - lastReportTime > timeout;
            if (report) {
                lastPriority = priority;
                lastReportTime = now;
            }
        }
        timeoutHandler.removeCallbacks(timeoutTask);
        timeoutHandler.postDelayed(timeoutTask, timeout);
        if (report) {
            onLocationReport(location);
        }
    }

    /** A secondary fix of a locator. */
    public void onSubLocation(int priority, AmapLocation location) {
        onSubLocationReport(location);
    }

    /** Forgets the locators' priorities and stops waiting for fixes. */
    public synchronized void pauseFilter() {
        timeoutHandler.removeCallbacks(timeoutTask);
        lastPriority = Integer.MIN_VALUE;
        lastReportTime = 0;
    }
}

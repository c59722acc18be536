/*
 * Judges open space while riding from a short trail of locations, keeping a new location only when
 * it lies more than mMinDistance metres from the last one kept. The trail size and that distance
 * are read once from cloud settings on the first update. Each update scans windows of four
 * consecutive kept points no older than ten minutes, and sets the flag when any window keeps
 * moving away from its first point.
 */
package com.amap.location.support.openspace;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.log.ALLog;

import java.util.LinkedList;

/**
 * 骑行运动状态
 */
public class OpenSpaceDetectorForRide implements IOpenSpaceDetector {
    private boolean mOpenSpace;
    private int mSize;
    private int mMinDistance;
    private final LinkedList<AmapLocation> mLocations;

    /**
     * Starts false, so the first update reads the cloud settings; reset does not clear it, so they
     * are read only once per instance.
     */
    private boolean mFirstStart;

    private StringBuffer mLogger;

    public OpenSpaceDetectorForRide() {
        this.mLocations = new LinkedList<AmapLocation>();
        this.mSize = 10;
        this.mMinDistance = 76;
    }

    @Override
    public boolean isOpenSpace() {
        return this.mOpenSpace;
    }

    @Override
    public synchronized void reset() {
        this.mOpenSpace = false;
        this.mLocations.clear();
    }

    @Override
    public void setDebugLogger(StringBuffer LOG) {
        this.mLogger = LOG;
    }

    @Override
    public synchronized void updateStatus(AmapLocation location) {
        if (!this.mFirstStart) {
            this.mSize = AmapCloudManager.getInstance().getCloud("osdsize", this.mSize);
            this.mMinDistance = AmapCloudManager.getInstance().getCloud("osdmindis", this.mMinDistance);

            this.mFirstStart = true;
        }

        // Trimming before the add lets the list hold up to mSize + 1 points, 11 with the default.
        if (this.mLocations.size() > this.mSize) {
            this.mLocations.poll();
        }

        AmapLocation last = this.mLocations.peekLast();
        // Nearby points are dropped, so standing still does not fill the trail.
        if (last == null || location.distanceTo(last) > this.mMinDistance) {
            this.mLocations.add(location);
        }

        // Platform wall-clock time is compared with each location's UTC time to skip windows that
        // start over ten minutes ago.
        long limitTime = AmapContext.getPlatformStatus().getCurrentTimeMillis() - (10 * 60 * 1000);
        if (this.mLocations.size() > 3) {
            boolean invalid = true;
            for (int i = 0; i < this.mLocations.size() - 3; i++) {
                if (this.mLocations.get(i).getLocationUtcTime() < limitTime) {
                    continue;
                }

                double lead = this.mLocations.get(i + 3).distanceTo(this.mLocations.get(i + 2));
                double leadTotal = this.mLocations.get(i + 3).distanceTo(this.mLocations.get(i));

                double near = this.mLocations.get(i + 2).distanceTo(this.mLocations.get(i + 1));
                double nearTotal = this.mLocations.get(i + 1).distanceTo(this.mLocations.get(i));

                double parabola1 = this.mLocations.get(i + 2).distanceTo(this.mLocations.get(i));
                // E.g. three 100 m hops in a straight line give 200 m to point i+2 and 300 m to
                // point i+3, so each total beats the hops and the flag becomes true.
                if (parabola1 > nearTotal && parabola1 > near
                        && leadTotal > parabola1 && leadTotal > lead) {

                    invalid = false;
                    break;
                }
            }

            this.mOpenSpace = !invalid;
        } else {
            this.mOpenSpace = false;
        }

        if (AmapContext.DEBUG) ALLog.d("osdForRide", "res:" + this.mOpenSpace);
    }

}

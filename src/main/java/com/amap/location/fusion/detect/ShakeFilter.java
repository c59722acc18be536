package com.amap.location.fusion.detect;

import com.amap.location.support.bean.location.AmapLocationNetwork;

/**
 * Holds back network fixes that only shake about the last one: a fix that arrives soon after the last,
 * lies within its accuracy circle and is no more accurate is replaced by the last fix.
 */
public class ShakeFilter {

    /** Passed on as it is. */
    public static final int CODE_PASS = 0;
    /** Inside the last fix's circle and no more accurate. */
    public static final int CODE_INSIDE = 1;

    private static final long MAX_AGE_MS = 60 * 1000;

    private AmapLocationNetwork last;
    private int lastCode = CODE_PASS;

    public AmapLocationNetwork filterShake(AmapLocationNetwork location) {
        lastCode = CODE_PASS;
        if (location == null) {
            return null;
        }
        if (last != null && location.getLocationUtcTime() - last.getLocationUtcTime() <= MAX_AGE_MS
                && location.getAccuracy() >= last.getAccuracy()
                && GeoDistance.distance(last.getLongitude(), last.getLatitude(),
                location.getLongitude(), location.getLatitude()) < last.getAccuracy()) {
            lastCode = CODE_INSIDE;
            return last;
        }
        last = location;
        return location;
    }

    public int getLastCode() {
        return lastCode;
    }

    public void record(AmapLocationNetwork location) {
        if (location != null) {
            last = location;
        }
    }

    public void reset() {
        last = null;
        lastCode = CODE_PASS;
    }
}
